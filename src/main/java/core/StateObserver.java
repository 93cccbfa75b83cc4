/*
 * Observer told each changed value through onChanged, as an Object.
 */
package core;

public interface StateObserver {
    void onChanged(Object value);
}
