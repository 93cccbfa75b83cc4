// Stand-in for ffmpeg-kit's configuration: the global complete callbacks and the finished sessions.
package com.arthenica.ffmpegkit;

import java.util.ArrayList;
import java.util.List;

import callback.CompleteCallback;
import media.ExecuteSession;
import media.ProbeSession;

public final class FFmpegKitConfig {
    public static CompleteCallback j;
    public static CompleteCallback k;
    public static final List<Object> finished = new ArrayList<>();

    public static void e(ExecuteSession session) {
        finished.add(session);
    }

    public static void f(ProbeSession session) {
        finished.add(session);
    }
}
