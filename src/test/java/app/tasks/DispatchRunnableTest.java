/*
 * Tests DispatchRunnable, which holds a target and an integer kind and, when run, performs one
 * step chosen by the kind on that target. Most checks call run on the test thread and then idle
 * the main Looper with Robolectric, so any work posted by the step finishes before the asserts.
 * The measurement cases build a MeasurementRuntime through runtime and post the runnable to its
 * worker Looper with onWorker. seen records callback arguments in call order, and logs counts the
 * ShadowLog lines that contain a phrase.
 */
package app.tasks;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.os.*;
import android.view.View;
import android.widget.*;
import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.LiveData;
import app.dispatch.MenuPresenter;
import com.google.android.gms.measurement.AppMeasurementService;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.auth.FirebaseAuth;
import concurrent.SequentialExecutor;
import drag.DragHelper;
import java.io.IOException;
import java.util.*;
import java.util.concurrent.*;
import measurement.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class DispatchRunnableTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Shared by the callbacks in one test; its order is what the List.of checks compare.
     */
    private final List<Object> seen = new ArrayList<>();

    private static void run(Object target, int kind) {
        new DispatchRunnable(target, kind).run();
    }

    /**
     * Counts lines across all tags since the test began, so a count grows with every run in the
     * same test.
     */
    private static long logs(String text) {
        return ShadowLog.getLogs().stream().filter(item -> item.msg.contains(text)).count();
    }

    private Activity activity() {
        return Robolectric.buildActivity(Activity.class).setup().get();
    }

    /**
     * Sixty rows make the list taller than the screen, and idling after setContentView lets layout
     * finish before the list is used.
     */
    private ListView list() {
        var list = new ListView(app);
        list.setAdapter(new ArrayAdapter<>(app, android.R.layout.simple_list_item_1, Collections.nCopies(60, "row")));
        activity().setContentView(list);
        shadowOf(Looper.getMainLooper()).idle();
        return list;
    }

    @Test
    public void drainQueue() {
        // Runnable::run makes the executor run work on the calling thread.
        var ex = new SequentialExecutor(Runnable::run);
        // The first task records ex.d and sets the interrupt flag, the second throws, and the
        // third records whether the thread is interrupted.
        ex.a.add(() -> {
            seen.add(ex.d);
            Thread.currentThread().interrupt();
        });
        ex.a.add(() -> { throw new IllegalStateException(); });
        ex.a.add(() -> seen.add(Thread.interrupted()));
        run(ex, 4);
        // The third task saw false, so the flag set by the first was clear when it ran, yet it is
        // set again after run returns.
        assertEquals(List.of(4, false), seen);
        assertTrue(Thread.interrupted());
        // The IllegalStateException is logged once and draining goes on to the next task.
        assertEquals(1, logs("Exception while executing runnable"));
        ex.a.add(() -> { throw new AssertionError(); });
        // An Error is not swallowed and escapes run, and ex.d reads 1 afterwards.
        assertThrows(AssertionError.class, () -> run(ex, 4));
        assertEquals(1, ex.d);
    }

    @Test
    public void redrawsAndRefreshes() {
        var drawable = new DimmableColorDrawable();
        drawable.setColor(0xFF000000);
        drawable.setAlpha(0);
        // A drawable with alpha 0 is back to 255 and invalidated after kind 0, and kind 1 clears
        // the view's H string.
        run(drawable, 0);
        assertEquals(255, drawable.getAlpha());
        assertTrue(shadowOf(drawable).wasInvalidated());
        var view = new app.dispatch.PendingStateView(app);
        view.H = "pending";
        run(view, 1);
        assertNull(view.H);
    }

    @Test
    public void opensOverflow() {
        var toolbar = new Toolbar();
        toolbar.a = new ActionMenuView();
        toolbar.a.O = new MenuPresenter();
        toolbar.a.O.menuView = list();
        // Idling after kind 2 lets any posted work finish before the overflow popup is checked.
        run(toolbar, 2);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(toolbar.a.O.overflowPopup.isShowing());
    }

    @Test
    public void removesCallbackAndCancels() {
        var handler = new Handler(Looper.getMainLooper());
        var callback = new C.CancellableRunnable(() -> { });
        handler.post(callback);
        // Kind 3 takes the posted callback off the handler and leaves callback.a empty. Kind 5
        // cancels the future, and kind 6 nulls source.a.
        run(new app.dispatch.PostedCallback(handler, callback), 3);
        assertFalse(handler.hasCallbacks(callback));
        assertNull(callback.a.get());
        var future = new r5.ListenerFuture();
        run(future, 5);
        assertTrue(future.isCancelled());
        var source = new D.CancellationTokenSource();
        source.a = "token";
        run(source, 6);
        assertNull(source.a);
    }

    @Test
    public void autoScrolls() {
        var helper = new A0.ListViewAutoScrollHelper(list());
        helper.animating = true;
        helper.scroller.speed = 1.0F;
        // Kind 7 clears needsCancel. Idling for five seconds lets the list scroll past row 0 and
        // stop animating.
        run(helper, 7);
        assertFalse(helper.needsCancel);
        shadowOf(Looper.getMainLooper()).idleFor(5, TimeUnit.SECONDS);
        assertTrue(helper.list.getFirstVisiblePosition() > 0);
        assertFalse(helper.animating);
        // With a negative speed and deltaTime 0, kind 7 throws with the start() message instead of
        // scrolling.
        helper.animating = true;
        helper.scroller.speed = -1.0F;
        helper.scroller.deltaTime = 0L;
        assertEquals("Cannot compute scroll delta before calling start()",
                assertThrows(RuntimeException.class, () -> run(helper, 7)).getMessage());
    }

    @Test
    public void ownersStep() {
        var helper = new DragHelper(new View(app));
        helper.state = 2;
        run(helper, 8);
        var dialog = new Dialog(activity());
        dialog.show();
        run(new Q0.DialogFragment(dialog), 9);
        run(new Q0.PendingViewUpdate(helper.view, () -> seen.add(10)), 10);
        var data = new LiveData();
        data.mPendingData = 11;
        run(data, 11);
        run(new z1.n_2(() -> seen.add(12)), 12);
        var manager = new com.bumptech.glide.RequestManager();
        run(manager, 14);
        var plugin = new io.flutter.plugins.firebase.messaging.a_2(seen::add);
        plugin.waiting.add(16);
        run(new k8.PluginHostOwner(new f8.MessagingPluginHost(plugin)), 16);
        // After the runs the drag state is 0, the dialog is dismissed, and kinds 10, 12 and 16
        // invoked their callbacks in that order.
        assertEquals(0, helper.state);
        assertFalse(dialog.isShowing());
        assertEquals(List.of(10, 12, 16), seen);
        // Kind 11 moves the pending 11 into value and resets the pending slot to NOT_SET. Kind 14
        // leaves the manager registered as its own lifecycle listener.
        assertEquals(11, data.value);
        assertSame(LiveData.NOT_SET, data.mPendingData);
        assertEquals(List.of(manager), manager.lifecycle.listeners);
    }

    /**
     * The timeout stops the test if the consumer thread never hands items on.
     */
    @Test(timeout = 5000)
    public void consumerHandsOn() throws InterruptedException {
        var out = new LinkedBlockingQueue<>();
        var consumer = new S2.QueueConsumer(out::add);
        var thread = new Thread(new DispatchRunnable(consumer, 15));
        // As a daemon, a consumer thread that stays blocked does not keep the JVM alive.
        thread.setDaemon(true);
        thread.start();
        var item = new S2.QueueItem(1);
        // The same item is queued twice and comes out twice, so duplicates are passed on and not
        // filtered.
        consumer.c.items.add(item);
        consumer.c.items.add(item);
        assertSame(item, out.take());
        assertSame(item, out.take());
    }

    @Test
    public void rpcTimesOut() {
        var source = new TaskCompletionSource<>();
        run(source, 17);
        // Running kind 17 twice fails the task with "TIMEOUT" but logs "No response" only once.
        run(source, 17);
        assertEquals("TIMEOUT", source.getTask().getException().getMessage());
        assertEquals(1, logs("No response"));
    }

    /**
     * Starts stored state, utils and the service client and marks app identity as initialized, so
     * each worker step runs on a prepared runtime.
     */
    private MeasurementRuntime runtime() {
        var rt = new MeasurementRuntime(app);
        rt.storedState.start();
        rt.utils.start();
        rt.appIdentity = new AppIdentity(rt);
        rt.appIdentity.initialized = true;
        rt.serviceClient = new ServiceClient(rt);
        rt.serviceClient.start();
        return rt;
    }

    /**
     * Idling the worker Looper right after posting means the step has finished when this returns.
     */
    private static void onWorker(MeasurementRuntime rt, Object target, int kind) {
        rt.worker.post(new DispatchRunnable(target, kind));
        shadowOf(rt.worker.getLooper()).idle();
    }

    @Test
    public void appBackgrounded() {
        var rt = runtime();
        var endpoint = new AppMeasurementService.Endpoint();
        rt.serviceClient.service = endpoint;
        // Registers the measurement service component with the package manager.
        shadowOf(app.getPackageManager()).addServiceIfNotPresent(
                new android.content.ComponentName(app, "com.google.android.gms.measurement.AppMeasurementService"));
        var session = rt.sessionManager;
        // Set to 1 so that its reset to 0 by the step can be seen.
        session.sessionTimeout.scheduledAt = 1L;
        onWorker(rt, new H4.BackgroundTask(5L, 4000L, new R3.BoundCallback(null, session, 0)), 18);
        // The step stores app_backgrounded as true, clears the timeout, and gives the bound
        // endpoint a backgrounded record.
        assertTrue(rt.storedState.preferences.getBoolean("app_backgrounded", false));
        assertEquals(0L, session.sessionTimeout.scheduledAt);
        assertNotNull(endpoint.backgroundedApp);
    }

    @Test(timeout = 5000)
    public void registersTrigger() {
        var rt = runtime();
        rt.frontend.pendingTriggers.add(new TriggerUri(1, 2L));
        onWorker(rt, rt, 19);
        // Without the attribution permission the trigger is refused, with one "app not eligible"
        // log.
        assertEquals(1, logs("app not eligible"));
        shadowOf(app).grantPermissions("android.permission.ACCESS_ADSERVICES_ATTRIBUTION");
        onWorker(rt, rt, 19);
        // After the grant, the worker is idled until the trigger queue empties, and the test
        // timeout bounds this loop.
        while (!rt.frontend.pendingTriggers.isEmpty()) {
            shadowOf(rt.worker.getLooper()).idle();
        }
    }

    @Test
    public void wakeLockReleased() {
        var lock = new M4.CountedWakeLock(app, "sync");
        lock.wakeLock.acquire();
        lock.count = 3;
        // One run of kind 20 takes the count from 3 to 0 and leaves the wake lock no longer held.
        run(lock, 20);
        assertEquals(0, lock.count);
        assertFalse(lock.wakeLock.isHeld());
    }

    @Test
    public void sheetSettles() {
        var sheet = new BottomSheetBehavior();
        sheet.L = 2;
        var task = new com.google.android.material.bottomsheet.StateSettlingTracker(sheet, new View(app));
        task.b = 3;
        // With no drag helper, kind 21 moves sheet.L from 2 to task.b, which is 3.
        run(task, 21);
        assertEquals(3, sheet.L);
        sheet.L = 2;
        // With a scroller mid-scroll of 500 pixels over 1000 ms, the same step leaves sheet.L at
        // 2.
        sheet.M = new DragHelper(task.d);
        sheet.M.scroller.startScroll(0, 0, 0, 500, 1000);
        run(task, 21);
        assertEquals(2, sheet.L);
    }

    @Test
    public void clicksTellsAndMoves() {
        var icon = new View(app);
        icon.setOnClickListener(seen::add);
        run(new TextInputLayout(icon), 22);
        var auth = new FirebaseAuth();
        auth.d.add(seen::add);
        run(auth, 23);
        var client = new f6.StatefulClient(() -> true);
        run(client, 24);
        // Kind 22 clicks the icon and kind 23 passes auth to its listener, while kind 24 leaves
        // the client in Initial.
        assertEquals(List.of(icon, auth), seen);
        assertEquals(f6.ClientState.Initial, client.state);
    }

    /**
     * Builds a banner request in a FrameLayout, runs kind 25 on it and returns it so the caller
     * can reach the message it showed.
     */
    private o6.DisplayRequest show(o6.MessageDisplay display, Activity activity) {
        var request = new o6.DisplayRequest(display, new r6.BannerBinding(new q6.LayoutConfig(-1, -2, 0, 48, true), new FrameLayout(activity)), activity);
        run(request, 25);
        return request;
    }

    @Test
    public void showsMessageOnce() {
        var activity = activity();
        var display = new o6.MessageDisplay(app);
        var shown = show(display, activity).message.rootView();
        // A second request on the same display does not replace the message already shown, and
        // that message's root view has a touch listener.
        show(display, activity);
        assertSame(shown, display.windowManager.shown.rootView());
        assertNotNull(shadowOf(shown).getOnTouchListener());
    }

    @Test
    public void repliesRaisesFails() {
        var reply = new V7.MessageReply();
        // Kind 26 completes the reply task successfully.
        run(new v6.HandlerReply(new l3.HandlerState(reply), null), 26);
        assertTrue(reply.reply.getTask().isSuccessful());
        var error = new IOException();
        // Kind 27 throws the IOException it was given, that same instance, and kind 28 with a null
        // target throws NullPointerException.
        assertSame(error, assertThrows(IOException.class, () -> run(error, 27)));
        assertThrows(NullPointerException.class, () -> run(null, 28));
    }
}
