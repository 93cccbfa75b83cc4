package app.playback.tasks;

import java.util.HashMap;

import media.Timeline;

import source.PeriodId;

public final class SessionManager {
    public final HashMap<Object, String> sessions = new HashMap<>();

    // One session per period uid, numbered in order of first sight.
    public String getSessionId(Timeline timeline, PeriodId periodId) {
        // The first uid gets "0" and the next "1", because the size is read before insertion. The
        // timeline is not used.
        return sessions.computeIfAbsent(periodId.periodUid, uid -> String.valueOf(sessions.size()));
    }
}
