/*
 * Holds the analytics collector passed at construction in a final field.
 */
package playback;

import analytics.AnalyticsSink;

public final class PlayerTask {
    public final AnalyticsSink analyticsCollector;

    public PlayerTask(AnalyticsSink analyticsCollector) {
        this.analyticsCollector = analyticsCollector;
    }
}
