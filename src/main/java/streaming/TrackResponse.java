/*
 * Record pairing a track index with that track's transport.
 */
package streaming;

public record TrackResponse(int trackIndex, Transport transport) {
}
