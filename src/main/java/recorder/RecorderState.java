/*
 * Recorder states; IDLING is the only constant declared.
 */
package recorder;

public enum RecorderState {
    IDLING
}
