/*
 * Receives one change event per notifyChanged call.
 */
package outputs;

public interface ChangeListener {
    void notifyChanged(ChangeEvent event);
}
