package media;

/** The format of a track's samples. */
public final class TrackFormat {
}
