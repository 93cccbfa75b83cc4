/*
 * Told through onEncodeStart when encoding starts, for example by ListenerTask.
 */
package encoder;

public interface EncoderListener {
    void onEncodeStart();
}
