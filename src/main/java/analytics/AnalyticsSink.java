package analytics;

/** Where the player's analytics go. */
public interface AnalyticsSink {
}
