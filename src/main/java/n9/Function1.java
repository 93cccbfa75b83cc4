/*
 * Single-method function that takes and returns untyped Object values.
 */
package n9;

public interface Function1 {
    Object invoke(Object value);
}
