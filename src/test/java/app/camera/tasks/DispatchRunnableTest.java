package app.camera.tasks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;

import com.google.android.material.behavior.SwipeDismissBehavior;

import drag.DragHelper;
import work.Dispatcher;
import work.Message;

import java.util.ArrayList;
import java.util.List;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Robolectric;

@RunWith(RobolectricTestRunner.class)
public class DispatchRunnableTest {
    static final class Owner implements ActiveState, Runnable {
        int runs;

        @Override
        public boolean isActive() {
            return true;
        }

        @Override
        public void run() {
            runs++;
        }
    }

    @Test
    public void kind0ForwardsOwnerWorkUnlessCancelled() {
        Owner owner = new Owner();
        DispatchRunnable runnable = new DispatchRunnable(owner, Runnable::run);
        runnable.run();
        runnable.flag = true;
        runnable.run();
        assertEquals(1, owner.runs);
    }

    @Test
    public void kind1RepostsWhileSettling() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        View view = new View(activity);
        activity.setContentView(view);
        SwipeDismissBehavior behavior = new SwipeDismissBehavior();
        behavior.a = new DragHelper(view);
        behavior.a.scroller.startScroll(0, 0, 40, 0, 100);
        new DispatchRunnable(1, behavior, view, false).run();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(behavior.a.scroller.isFinished());
        assertEquals(40, view.getLeft());
    }

    @Test
    public void defaultDeliversMessageWithFlag() {
        List<Object> got = new ArrayList<>();
        Message message = new Message("m");
        new DispatchRunnable(2, new Dispatcher((m, flag) -> { got.add(m); got.add(flag); }), message, true).run();
        assertSame(message, got.get(0));
        assertEquals(true, got.get(1));
    }
}
