/*
 * Runs DispatchRunnable directly under Robolectric for three kinds: reopening a StatusHolder
 * unless the flag is set, reposting a swipe behavior's scroll on the main looper, and delivering a
 * Message through a Dispatcher target.
 */
package app.camera.tasks;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;

import com.google.android.material.behavior.SwipeDismissBehavior;

import drag.DragHelper;
import status.StatusHolder;
import work.Dispatcher;
import work.Message;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DispatchRunnableTest {
    @Test
    public void kind0ReopensOwnerUnlessCancelled() {
        var camera = new StatusHolder(0);
        var runnable = new DispatchRunnable(camera, Runnable::run);
        // With the flag set, the run must leave the holder inactive; clearing the flag and running
        // again must activate it.
        runnable.flag = true;
        runnable.run();
        assertFalse(camera.isActive());
        runnable.flag = false;
        runnable.run();
        assertTrue(camera.isActive());
    }

    @Test
    public void kind1RepostsWhileSettling() {
        var activity = Robolectric.buildActivity(Activity.class).setup().get();
        var view = new View(activity);
        activity.setContentView(view);
        var behavior = new SwipeDismissBehavior();
        behavior.a = new DragHelper(view);
        // Starts a 40-pixel horizontal scroll lasting 100 ms, so the drag helper has a scroll in
        // progress when the task runs.
        behavior.a.scroller.startScroll(0, 0, 40, 0, 100);
        new DispatchRunnable(1, behavior, view, false).run();
        // Advancing the main looper by one second lets the reposted steps run past the 100 ms
        // scroll, so the view ends offset by the full 40 pixels.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(40, view.getLeft());
    }

    @Test
    public void defaultDeliversMessageWithFlag() {
        Object[] got = new Object[2];
        var message = new Message("m");
        // The lambda records what the target receives, so the test can check that the same Message
        // and the true flag arrive.
        new DispatchRunnable(2, new Dispatcher((m, flag) -> { got[0] = m; got[1] = flag; }), message, true).run();
        assertArrayEquals(new Object[] {message, true}, got);
    }
}
