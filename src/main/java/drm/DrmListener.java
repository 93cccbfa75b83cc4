/*
 * Told of a DRM error together with its window index and period id.
 */
package drm;

import source.PeriodId;

public interface DrmListener {
    void onDrmError(int windowIndex, PeriodId periodId, Exception error);
}
