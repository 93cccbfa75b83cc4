/*
 * Mutable bag of five integer audio-attribute settings, all zero by default.
 */
package media;

public final class AudioSpec {
    public int contentType;
    public int flags;
    public int usage;
    public int allowedCapturePolicy;
    public int spatializationBehavior;
}
