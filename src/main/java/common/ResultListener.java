/*
 * Callback invoked with one untyped result value.
 */
package common;

public interface ResultListener {
    void invoke(Object obj);
}
