package y;

import android.util.Log;

import java.util.ArrayList;

public final class ErrorReplies {
    // The error reply: the error's class, message and stack trace.
    public static ArrayList p0(Throwable error) {
        ArrayList reply = new ArrayList();
        reply.add(error.getClass().getSimpleName());
        reply.add(error.getMessage());
        reply.add(Log.getStackTraceString(error));
        return reply;
    }
}
