/*
 * Holds the analytics sink it was constructed with in a final field.
 */
package playback;

import analytics.AnalyticsSink;

public final class PlaybackHost {
    public final AnalyticsSink analyticsSink;

    public PlaybackHost(AnalyticsSink analyticsSink) {
        this.analyticsSink = analyticsSink;
    }
}
