package futureutil;

import async.AsyncResult;
import concurrent.ResultListener;
import futures.CompleterFuture;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;

public final class FutureUtils {
    // Once the future is done, its value or failure (unwrapped) reaches the listener on the executor.
    public static void addCallback(AsyncResult future, ResultListener listener, Executor executor) {
        future.addListener(() -> {
            Object result;
            try {
                // Does not block, since this only runs once the future is done.
                result = future.get();
            } catch (ExecutionException e) {
                // The ExecutionException wrapper is dropped so the listener sees the original
                // failure.
                listener.onFailure(e.getCause());
                return;
            } catch (Throwable e) {
                // Cancellation and anything else get throws are passed on as they are.
                listener.onFailure(e);
                return;
            }
            // Outside the try, so an exception thrown by onSuccess is not reported as onFailure.
            listener.onSuccess(result);
        }, executor);
    }

    // A future following the source's outcome whose cancellation does not reach the source.
    public static AsyncResult shielded(CompleterFuture source) {
        CompleterFuture shield = new CompleterFuture();
        // Cancelling shield completes only shield; source keeps running and its later outcome is
        // ignored.
        source.whenComplete((value, error) -> {
            if (error == null) {
                shield.complete(value);
            } else {
                shield.completeExceptionally(error);
            }
        });
        return shield;
    }
}
