package app.playback.tasks;

// Receives playback events through the listener tasks of this package.
public interface PlaybackListener {
}
