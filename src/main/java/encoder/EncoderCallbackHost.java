/*
 * Holds one MediaEncoder in a final field that is set at construction.
 */
package encoder;

public final class EncoderCallbackHost {
    public final MediaEncoder encoder;

    public EncoderCallbackHost(MediaEncoder encoder) {
        this.encoder = encoder;
    }
}
