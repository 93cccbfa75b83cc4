/*
 * Interface with no methods, extended by PlayerHandle.
 */
package media;

public interface Player {
}
