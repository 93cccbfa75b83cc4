/*
 * Player implementation exposed as a handle; currentTimeline forwards to the inherited
 * getCurrentTimeline.
 */
package playback;

import analytics.AnalyticsSink;
import engine.PlayerImpl;
import media.PlayerHandle;
import media.Timeline;

public final class PlayerEngine extends PlayerImpl implements PlayerHandle {
    public AnalyticsSink analytics;

    public Timeline currentTimeline() {
        return getCurrentTimeline();
    }
}
