/*
 * Callbacks for a format change with its reuse evaluation, and for errors, each given an
 * EventTime.
 */
package analytics;

import media.TrackFormat;
import playback.ReuseEvaluation;

public interface AnalyticsListener {
    void onFormatChanged(EventTime eventTime, TrackFormat format, ReuseEvaluation evaluation);

    void onError(EventTime eventTime, Exception error);
}
