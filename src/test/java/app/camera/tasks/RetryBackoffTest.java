package app.camera.tasks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertSame;

import java.time.Duration;

import status.StatusHolder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSystemClock;

@RunWith(RobolectricTestRunner.class)
public class RetryBackoffTest {
    @Test
    public void recordFailureThrowsFirstWithLastSuppressedOnceWindowPasses() {
        RetryBackoff backoff = new RetryBackoff(5);
        Exception first = new Exception("first");
        Exception last = new Exception("last");
        backoff.recordFailure(first);
        ShadowSystemClock.advanceBy(Duration.ofMillis(50));
        backoff.recordFailure(new Exception("swallowed"));
        ShadowSystemClock.advanceBy(Duration.ofMillis(50));
        Exception thrown = assertThrows(Exception.class, () -> backoff.recordFailure(last));
        assertSame(first, thrown);
        assertArrayEquals(new Throwable[] {last}, thrown.getSuppressed());
    }

    @Test
    public void retryDelayGrowsWhileActive() {
        RetryBackoff backoff = new RetryBackoff();
        assertEquals(1000, backoff.retryDelay());
        ShadowSystemClock.advanceBy(Duration.ofMillis(150000));
        assertEquals(2000, backoff.retryDelay());
        ShadowSystemClock.advanceBy(Duration.ofMillis(200000));
        assertEquals(4000, backoff.retryDelay());
        ((StatusHolder) backoff.exc).status = 0;
        assertEquals(700, backoff.retryDelay());
    }

    @Test
    public void timeoutMillisIsCappedByActivity() {
        RetryBackoff backoff = new RetryBackoff();
        assertEquals(1800000, backoff.timeoutMillis());
        backoff.delay = 20000;
        assertEquals(20000, backoff.timeoutMillis());
        ((StatusHolder) backoff.exc).status = 0;
        assertEquals(10000, backoff.timeoutMillis());
        backoff.delay = 0;
        assertEquals(10000, backoff.timeoutMillis());
    }
}
