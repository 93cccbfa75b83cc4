/*
 * Names IDLING as the recorder's default state, as a shared constant.
 */
package recorder;

public final class RecorderStates {
    public static final RecorderState DEFAULT = RecorderState.IDLING;
}
