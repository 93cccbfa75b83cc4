/*
 * Mutable holder for one media state, null until set.
 */
package player;

import media.MediaState;

public final class PlaybackSnapshot {
    public MediaState state;
}
