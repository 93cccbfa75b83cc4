/*
 * load returns at once; the read happens on the executor and ends in either onLoaded or onFailed.
 */
package emoji;

import android.content.Context;
import android.net.Uri;

import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.concurrent.Executor;

/** Reads the emoji font from its provider on the executor. */
public final class FontLoader {
    public final Object lock = new Object();
    public final Context context;
    public final String authority;
    public Executor executor;

    public FontLoader(Context context, String authority) {
        this.context = context;
        this.authority = authority;
    }

    public void load(LoadCallback callback) {
        // The executor is read under the lock but run outside it, so it must be set before
        // loading; a null executor throws NullPointerException on the calling thread.
        Executor target;
        synchronized (lock) {
            target = executor;
        }
        target.execute(() -> {
            ByteBuffer font;
            // Reads the whole font into memory, and the stream is closed before either callback
            // runs.
            try (InputStream in = context.getContentResolver().openInputStream(Uri.parse("content://" + authority))) {
                font = ByteBuffer.wrap(in.readAllBytes());
            } catch (Throwable failure) {
                callback.onFailed(failure);
                return;
            }
            // Called outside the try, so an exception thrown by onLoaded is not reported as a load
            // failure.
            callback.onLoaded(font);
        });
    }
}
