/*
 * Tests each MultiCallback entry point against one kind of target: updateState on a side sheet,
 * get on a local store with batches, invoke on a listener, attach on an exposure controller and
 * then on a credentials provider's token task. The constructor's int arguments carry the state,
 * batch id or value each path uses.
 */
package app.camera.tasks;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.hardware.camera2.*;
import android.view.View;
import auth.CredentialsProvider;
import batch.Batch;
import com.google.android.gms.tasks.*;
import com.google.android.material.sidesheet.SideSheetBehavior;
import java.lang.ref.WeakReference;
import java.util.*;
import media.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;
import player.PlaybackSnapshot;
import store.*;
import token.TokenResult;

@RunWith(RobolectricTestRunner.class)
public class MultiCallbackTest {
    final SideSheetBehavior sheet = new SideSheetBehavior();
    /**
     * The token source always resolves to fresh, which is what then returns when a stored token is
     * found stale.
     */
    final CredentialsProvider provider = new CredentialsProvider(() -> Tasks.forResult(new TokenResult("fresh")));

    /**
     * Each call uses a new MultiCallback with the given state and 0, and requires updateState to
     * return true.
     */
    void update(int state) {
        assertTrue(new MultiCallback(sheet, state, 0).updateState(null));
    }

    /**
     * Returns the message of the IllegalArgumentException that a disallowed state raises.
     */
    String rejected(int state) {
        return assertThrows(IllegalArgumentException.class, () -> update(state)).getMessage();
    }

    Task then(Task task) {
        return (Task) new MultiCallback(provider, 0, 0).then(task);
    }

    @Test
    public void updateState() {
        update(4);
        assertEquals(4, sheet.state);
        // The first update runs with no view reference; this gives the sheet a view so the second
        // update runs with one.
        sheet.p = new WeakReference<>(new View(RuntimeEnvironment.getApplication()));
        update(3);
        assertEquals(3, sheet.state);
        assertEquals("STATE_DRAGGING should not be set externally.", rejected(1));
        assertEquals("STATE_SETTLING should not be set externally.", rejected(2));
    }

    @Test
    public void updateStatePostsWhileParentAwaitsLayout() {
        var activity = Robolectric.buildActivity(Activity.class).setup().get();
        var view = new View(activity);
        activity.setContentView(view);
        // Idles first so the initial layout finishes; the requestLayout afterwards leaves the
        // parent waiting for layout, which makes the update post instead of applying at once.
        shadowOf(getMainLooper()).idle();
        view.getParent().requestLayout();
        sheet.p = new WeakReference<>(view);
        update(5);
        // The state stays 0 until the posted update runs on the next idle.
        assertEquals(0, sheet.state);
        shadowOf(getMainLooper()).idle();
        assertEquals(5, sheet.state);
    }

    @Test
    public void get() {
        var store = new LocalStore();
        var docs = store.documentsView;
        docs.cache.docs.putAll(Map.of("a", "A", "b", "B"));
        store.batchQueue.batches.add(new Batch(1, Map.of("a", "one")));
        store.batchQueue.batches.add(new Batch(2, Map.of("a", "two", "b", "bee")));
        // Saves overlays from both batches. After get rejects batch 2, a takes one from batch 1
        // and b falls back to cached B, and the overlay cache keeps only a.
        docs.saveOverlays(docs.cache.getAll(Set.of("a", "b")));
        assertEquals(Map.of("a", "one", "b", "B"), new MultiCallback(store, 2, 0).get());
        assertEquals(1, store.batchQueue.batches.size());
        assertEquals(Map.of("a", "one"), store.overlayCache.overlays);
        // Batch 2 is already gone, so rejecting it again throws.
        assertEquals("Attempt to reject nonexistent batch!", assertThrows(IllegalArgumentException.class, () -> new MultiCallback(store, 2, 0).get()).getMessage());
    }

    @Test
    public void invoke() {
        List<Object> calls = new ArrayList<>();
        var listener = new Listener() {
            public void onItemChanged(MediaEntry entry, int value) {
                calls.addAll(List.of(entry, value));
            }

            public void onStateChanged(int state) {
                calls.add(state);
            }
        };
        var entry = new MediaEntry();
        // The entry path calls onItemChanged with the entry and 7; the snapshot path with 3 and 1
        // calls onStateChanged with 3, giving the order entry, 7, 3.
        new MultiCallback(entry, 7, 0).invoke(listener);
        new MultiCallback(new PlaybackSnapshot(), 3, 1).invoke(listener);
        assertEquals(List.of(entry, 7, 3), calls);
    }

    @Test
    public void attach() {
        var camera = new CameraControl(Runnable::run);
        var control = new futures.CameraControl();
        // attach returns a description, writes compensation 2 into the session options and leaves
        // the future pending until a result confirms it.
        assertEquals("setExposureCompensationIndex[2]", new MultiCallback(new ExposureController(Runnable::run, camera), 2, 0).attach(control));
        assertEquals(2, camera.sessionConfig.captureConfig.options.get(CaptureRequest.CONTROL_AE_EXPOSURE_COMPENSATION));
        assertFalse(control.future.isDone());
        // A completed capture reporting compensation 2 completes the future with 2 and removes the
        // result listener.
        camera.captureCallback.onCaptureCompleted(null, null, TotalCaptureResultBuilder.newBuilder().set(CaptureResult.CONTROL_AE_EXPOSURE_COMPENSATION, 2).build());
        assertEquals(2, control.future.join());
        assertTrue(camera.resultListeners.isEmpty());
    }

    @Test
    public void then() {
        assertEquals("t", then(Tasks.forResult(new TokenResult("t"))).getResult());
        var failure = new Exception("x");
        assertSame(failure, then(Tasks.forException(failure)).getException());
        // With tokenCounter raised, the old token no longer counts, so then fetches again, returns
        // fresh and logs the abort message.
        provider.tokenCounter = 1;
        assertEquals("fresh", then(Tasks.forResult(new TokenResult("old"))).getResult());
        assertEquals("getToken aborted due to token change", ShadowLog.getLogsForTag("FirebaseAuthCredentialsProvider").get(0).msg);
    }
}
