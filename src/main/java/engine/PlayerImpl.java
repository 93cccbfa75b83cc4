/*
 * Implements Player by returning public fields as they are, so whatever code sets the fields
 * decides what the player reports.
 */
package engine;

import media.Player;
import media.Timeline;

// The player's current position: timeline, period, ad (group -1 for content) and content position.
public class PlayerImpl implements Player {
    public Timeline timeline = new Timeline();
    public int periodIndex;
    public int adGroupIndex = -1;
    public int adIndexInAdGroup = -1;
    public long contentPositionMs;

    public Timeline getCurrentTimeline() {
        return timeline;
    }

    public int getCurrentPeriodIndex() {
        return periodIndex;
    }

    public boolean isPlayingAd() {
        // Ad playback depends on the group index alone: any value other than -1 counts as an ad,
        // whatever adIndexInAdGroup holds.
        return adGroupIndex != -1;
    }

    public int getCurrentAdGroupIndex() {
        return adGroupIndex;
    }

    public int getCurrentAdIndexInAdGroup() {
        return adIndexInAdGroup;
    }

    public long getContentPosition() {
        return contentPositionMs;
    }
}
