/*
 * Checks RetryBackoff timing against Robolectric's controllable clock: failures are held until a
 * window has passed, the retry delay doubles as time passes, and the delay and timeout change when
 * the StatusHolder status is 0.
 */
package app.camera.tasks;

import static org.junit.Assert.*;

import status.StatusHolder;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSystemClock;

@RunWith(RobolectricTestRunner.class)
public class RetryBackoffTest {
    private final RetryBackoff backoff = new RetryBackoff();

    /**
     * Moves the shadow system clock so elapsed-time checks see the jump without the test sleeping.
     */
    private static void advance(long millis) {
        ShadowSystemClock.advanceBy(Duration.ofMillis(millis));
    }

    @Test
    public void recordFailureThrowsFirstWithLastSuppressedOnceWindowPasses() {
        // Failures at 0, 50 and 100 ms: the third throws the first failure with only the last
        // attached as suppressed, and the middle one is dropped.
        var window = new RetryBackoff(5);
        Exception first = new Exception(), last = new Exception();
        window.recordFailure(first);
        advance(50);
        window.recordFailure(new Exception());
        advance(50);
        assertSame(first, assertThrows(Exception.class, () -> window.recordFailure(last)));
        assertArrayEquals(new Throwable[] {last}, first.getSuppressed());
    }

    @Test
    public void retryDelayGrowsWhileActive() {
        // The delay goes 1000, 2000, 4000 as the clock advances, and becomes 700 once the status
        // is 0.
        assertEquals(1000, backoff.retryDelay());
        advance(150000);
        assertEquals(2000, backoff.retryDelay());
        advance(200000);
        assertEquals(4000, backoff.retryDelay());
        ((StatusHolder) backoff.exc).status = 0;
        assertEquals(700, backoff.retryDelay());
    }

    @Test
    public void timeoutMillisIsCappedByActivity() {
        // The timeout starts at 1800000 ms and takes delay when that is smaller, 20000; with
        // status 0 it is 10000.
        assertEquals(1800000, backoff.timeoutMillis());
        backoff.delay = 20000;
        assertEquals(20000, backoff.timeoutMillis());
        ((StatusHolder) backoff.exc).status = 0;
        assertEquals(10000, backoff.timeoutMillis());
    }
}
