package app.playback.tasks;

import java.util.HashMap;

import support.ValueHolder;

// Keeps per-session totals, the pending format of each track slot and the last error data type.
public final class MetricsListener implements PlaybackListener {
    public final SessionManager sessionManager = new SessionManager();
    /**
     * Counts and durations are kept in separate maps, both keyed by string.
     */
    public final HashMap<String, Long> countTotals = new HashMap<>();
    public final HashMap<String, Long> durationTotals = new HashMap<>();
    /**
     * One pending format per track slot: main, alternate and extra. Each starts null.
     */
    public ValueHolder pendingMainFormat;
    public ValueHolder pendingAltFormat;
    public ValueHolder pendingExtraFormat;
    public int lastErrorDataType;
}
