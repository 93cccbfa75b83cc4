/*
 * Writes messages at one fixed Android log priority under the tag "FA".
 */
package measurement;

import android.util.Log;

public final class LogChannel {
    public final int priority;

    public LogChannel(int priority) {
        this.priority = priority;
    }

    // The values follow the message: "message: v1, v2".
    public void log(String message, Object... values) {
        StringBuilder text = new StringBuilder(message);
        for (int i = 0; i < values.length; i++) {
            text.append(i == 0 ? ": " : ", ").append(values[i]);
        }
        // Each value is appended as text, so a null value prints as "null".
        Log.println(priority, "FA", text.toString());
    }
}
