/*
 * Playback state holding one transport registry, created along with it.
 */
package streaming;

public final class StreamPlayback {
    public final TransportRegistry transports = new TransportRegistry();
}
