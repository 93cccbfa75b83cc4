/*
 * Supplies a value on demand through a no-argument get.
 */
package listeners;

public interface ResultListener {
    Object get();
}
