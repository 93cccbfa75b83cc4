/*
 * Marker interface with no methods, implemented by chains and stages.
 */
package outputs;

public interface ChangeEvent {
}
