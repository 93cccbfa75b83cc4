package playback;

/** Whether a decoder could be kept for a new format. */
public final class ReuseEvaluation {
}
