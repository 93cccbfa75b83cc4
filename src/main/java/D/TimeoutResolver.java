/*
 * Method a sets up two things on the source completer's future source.b. It copies that future's
 * outcome, value or error, onto the given completer's future. It also schedules a failure of
 * source.b on the scheduler after millis milliseconds.
 */
package D;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

// Passes a future's outcome on to a completer, failing the future once the wait is over.
public final class TimeoutResolver {
    private final long millis;
    private final b0.Completer source;
    private final ScheduledExecutorService scheduler;

    public TimeoutResolver(long millis, b0.Completer source, ScheduledExecutorService scheduler) {
        this.millis = millis;
        this.source = source;
        this.scheduler = scheduler;
    }

    public void a(b0.Completer completer) {
        source.b.whenComplete((value, error) -> {
            if (error == null) {
                completer.b.complete(value);
            } else {
                completer.b.completeExceptionally(error);
            }
        });
        // Registered after the copy, so a timeout failure of source.b reaches completer.b through
        // it; with millis 200 the message reads "Timed out after 200 ms".
        scheduler.schedule(() -> source.b.completeExceptionally(new TimeoutException("Timed out after " + millis + " ms")), millis, TimeUnit.MILLISECONDS);
    }
}
