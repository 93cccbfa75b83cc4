/*
 * Callback for entry value changes and for overall state changes.
 */
package media;

public interface Listener {
    void onItemChanged(MediaEntry entry, int value);

    void onStateChanged(int state);
}
