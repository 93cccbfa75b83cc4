/*
 * Observer handed each new value, untyped, through onNewData.
 */
package core;

public interface ValueObserver {
    void onNewData(Object value);
}
