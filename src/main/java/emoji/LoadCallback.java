/*
 * Wraps another loader callback together with the pool that ran the load.
 */
package emoji;

import loading.LoaderCallback;

import java.util.concurrent.ThreadPoolExecutor;

/** Passes the outcome on and shuts the loading pool down. */
public final class LoadCallback implements LoaderCallback {
    public final LoaderCallback callback;
    public final ThreadPoolExecutor pool;

    public LoadCallback(LoaderCallback callback, ThreadPoolExecutor pool) {
        this.callback = callback;
        this.pool = pool;
    }

    @Override
    public void onLoaded(Object font) {
        // The finally shuts the pool down even when the forwarded callback throws, and the
        // exception still propagates; shutdown refuses new tasks but lets queued ones finish.
        try {
            callback.onLoaded(font);
        } finally {
            pool.shutdown();
        }
    }

    @Override
    public void onFailed(Throwable failure) {
        // Same order as onLoaded: forward the failure first, then shut the pool down whatever
        // happens.
        try {
            callback.onFailed(failure);
        } finally {
            pool.shutdown();
        }
    }
}
