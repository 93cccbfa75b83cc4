/*
 * A DRM event entry reused for source events, built from a window index and period id.
 */
package source;

import drm.DrmEventEntry;

public final class SourceEventEntry extends DrmEventEntry {
    public SourceEventEntry(int windowIndex, PeriodId periodId) {
        super(windowIndex, periodId);
    }
}
