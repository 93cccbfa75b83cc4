/*
 * Receives load events with their window index, period id and load info.
 */
package source;

public interface SourceEventListener {
    void onLoadEvent(int windowIndex, PeriodId periodId, LoadInfo loadInfo);
}
