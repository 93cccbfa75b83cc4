package drm;

import source.PeriodId;

/** The window and period that events are reported for. */
public class DrmEventEntry {
    /**
     * Final fields, so one entry always describes one window and one period.
     */
    public final int windowIndex;
    public final PeriodId periodId;

    public DrmEventEntry(int windowIndex, PeriodId periodId) {
        this.windowIndex = windowIndex;
        this.periodId = periodId;
    }
}
