/*
 * Drives MultiplexedCallback, which is built from a target object and an integer selector, by
 * calling its accept, a, apply, c, f and applyTo methods on many different targets and checking
 * the side effects each call leaves behind. Every call builds a fresh callback through of, so a
 * test fixes its case only by picking the target and the selector. Tests that check logging count
 * ShadowLog entries with logged, and tests that check calls replying through a handler read the
 * reply with reply. The manager and client fields belong to the test instance, and JUnit makes a
 * new instance for each test method, so state put into them stays within one test.
 */
package app.inappmessaging.callbacks;

import static android.hardware.camera2.CaptureResult.*;
import static android.os.Looper.getMainLooper;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.database.MatrixCursor;
import android.hardware.camera2.TotalCaptureResult;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.*;
import java.util.concurrent.*;
import java.util.stream.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.*;

import app.camera.tasks.WriteBatch;
import app.camera.tasks.CameraControl;
import app.camera.tasks.TorchCaptureStep;

@RunWith(RobolectricTestRunner.class)
public class MultiplexedCallbackTest {
    private final a8.InstanceManager manager = new a8.InstanceManager();
    /**
     * Runnable::run runs any task handed to it straight away on the calling thread.
     */
    private final Z5.DatabaseClient client = new Z5.DatabaseClient(Runnable::run);
    /**
     * The reply expected from a call that succeeds and returns nothing: a one-element list holding
     * null.
     */
    private final List ok = Collections.singletonList(null);

    private static MultiplexedCallback of(Object target, int selector) {
        return new MultiplexedCallback(target, selector);
    }

    /**
     * The reply lambda can only assign through an effectively final local, hence the one-slot
     * array. The result is null if the reply handler was not called before c returned, and the
     * arguments are copied into a mutable ArrayList.
     */
    private static List reply(Object target, int selector, Object... args) {
        List[] got = new List[1];
        of(target, selector).c(new ArrayList(Arrays.asList(args)), new v6.HandlerReply(null, r -> got[0] = (List) r));
        return got[0];
    }

    /**
     * ShadowLog keeps every entry logged so far in the test, so a count also includes messages
     * from earlier calls in the same method.
     */
    private static long logged(String text) {
        return ShadowLog.getLogs().stream().filter(item -> item.msg.contains(text)).count();
    }

    private static R6.Campaign campaign(boolean test, List triggers) {
        return new R6.Campaign(1, new R6.Payload("c1"), null, test, triggers);
    }

    private static m6.Trigger trigger(String name) {
        return new m6.Trigger(new m6.Event(name));
    }

    @Test
    public void acceptShowsTriggeredMessage() {
        var parts = new w6.DisplayCallbacksFactory(new w6.ImpressionStorage(), new z6.Clock(), new w6.Schedulers(), new w6.RateLimiter(), new w6.CampaignCache(), new A6.RateLimit(), new w6.MetricsLogger(), new w6.DataCollection());
        var messaging = new m6.InAppMessaging(parts);
        var triggered = new A6.TriggeredInAppMessage(new A6.InAppMessage(), "open");
        // This call runs before messaging.f is assigned, and the test only requires that it
        // returns without throwing.
        of(messaging, 0).accept(triggered);
        Object[] shown = new Object[2];
        messaging.f = (message, callbacks) -> {
            shown[0] = message;
            shown[1] = callbacks;
        };
        of(messaging, 0).accept(triggered);
        var cb = (o2.DisplayCallbacks) shown[1];
        assertSame(triggered.a, shown[0]);
        // The callbacks object must hold the eight factory parts in order, followed by the message
        // and the trigger name "open".
        assertArrayEquals(new Object[] {parts.a, parts.b, parts.c, parts.d, parts.e, parts.f, parts.g, parts.h, triggered.a, "open"},
                new Object[] {cb.a, cb.b, cb.c, cb.d, cb.e, cb.f, cb.g, cb.h, cb.i, cb.j});
    }

    @Test
    public void acceptSetsTaskResult() {
        var source = new TaskCompletionSource();
        of(source, 1).accept("done");
        assertEquals("done", source.getTask().getResult());
    }

    @Test
    public void acceptRegistersContextualTriggers() {
        Set[] names = new Set[1];
        var events = new w6.EventsManager(set -> names[0] = set);
        // The two campaigns give names a, "", a and b, and the expected set is {a, b}: the
        // duplicate is merged and the empty name is left out.
        of(events, 2).accept(new S6.FetchResponse(List.of(campaign(false, List.of(trigger("a"), trigger(""))), campaign(false, List.of(trigger("a"), trigger("b"))))));
        assertEquals(Set.of("a", "b"), names[0]);
        assertEquals(0, logged("Too many"));
        // 51 triggers is one over the limit of 50. The registered set still has all 51 names, and
        // the warning is logged exactly once.
        List many = IntStream.range(0, 51).mapToObj(i -> trigger("e" + i)).collect(Collectors.toList());
        of(events, 2).accept(new S6.FetchResponse(List.of(campaign(false, many))));
        assertEquals(51, names[0].size());
        assertEquals(1, logged("Too many contextual triggers defined - limiting to 50"));
    }

    @Test
    public void acceptTracksFreshInstallAndTestDevice() {
        var prefs = RuntimeEnvironment.getApplication().getSharedPreferences("fiam", 0);
        var device = new w6.DeviceHelper(new w6.PreferenceStore(prefs), false, true);
        var plain = new S6.FetchResponse(List.of(campaign(false, List.of())));
        // After four fetches with no test campaigns, device.c is still true. The fifth fetch makes
        // both device.c and the stored fresh_install preference false.
        for (int i = 0; i < 4; i++) {
            of(device, 3).accept(plain);
        }
        assertTrue(device.c);
        of(device, 3).accept(plain);
        assertFalse(device.c || prefs.getBoolean("fresh_install", true));
        // Both campaigns are flagged as tests. After two such fetches, device.b and the
        // test_device preference are true, but the message is counted only once.
        var tests = new S6.FetchResponse(List.of(campaign(true, List.of()), campaign(true, List.of())));
        of(device, 3).accept(tests);
        of(device, 3).accept(tests);
        assertTrue(device.b && prefs.getBoolean("test_device", false));
        assertEquals(1, logged("Setting this device as a test device"));
    }

    @Test
    public void acceptLogsImpression() {
        // Campaign 1 carries its payload in the second argument and is logged as "campaign c1".
        // Campaign 2 carries it in the third argument and is logged as "experiment x1". Each log
        // line shows the boolean that was passed in.
        of(campaign(false, List.of()), 4).accept(true);
        of(new R6.Campaign(2, null, new R6.Payload("x1"), false, List.of()), 4).accept(false);
        assertEquals(1, logged("Already impressed campaign c1 ? : true"));
        assertEquals(1, logged("Already impressed experiment x1 ? : false"));
    }

    @Test
    public void aQueuesLatestZslImage() {
        var zsl = new app.camera.tasks.ZslControl(2);
        var image = new y.ImageProxy() {};
        // The three suppliers return an image, return null, and throw. Only the image ends up in
        // zsl.b. The exception is logged with its simple class name and its message.
        of(zsl, 0).a(() -> image);
        of(zsl, 0).a(() -> null);
        of(zsl, 0).a(() -> {
            throw new IllegalStateException("closed");
        });
        assertEquals(List.of(image), new ArrayList<>(zsl.b));
        assertEquals(1, logged("Failed to acquire latest image IllegalStateException = closed"));
    }

    @Test
    public void aCountsAndHandlesImage() {
        var reader = new y.CountingImageReader(1);
        var first = new y.ImageProxy() {};
        var second = new y.ImageProxy() {};
        of(reader, 1).a(() -> first);
        of(reader, 1).a(() -> second);
        // Both images are counted in reader.c, but reader.b holds only the later one.
        assertEquals(2, reader.c);
        assertEquals(List.of(second), new ArrayList<>(reader.b));
    }

    /**
     * Builds a result with the given AE, AF and AWB states, feeds it through the control's capture
     * callback as if the camera had delivered it, and returns it so callers can check identity.
     */
    private static TotalCaptureResult hand(CameraControl control, int ae, int af, int awb) {
        var result = TotalCaptureResultBuilder.newBuilder().set(CONTROL_AE_STATE, ae).set(CONTROL_AF_STATE, af).set(CONTROL_AWB_STATE, awb).build();
        control.captureCallback.onCaptureCompleted(null, null, result);
        return result;
    }

    @Test
    public void applyWaitsForSettledResult() throws Exception {
        var control = new CameraControl(Runnable::run);
        var timer = Executors.newSingleThreadScheduledExecutor();
        var task = new TorchCaptureStep(control, timer, 2_000_000_000L);
        // getNow(1) would return 1 if the future were still pending, so null means apply(false)
        // completes at once.
        assertNull(of(task, 0).apply(false).getNow(1));
        r5.ListenerFuture on = of(task, 0).apply(true);
        // Each of the next three results has one of the three states at a value the step rejects,
        // so the future stays pending. The fourth result, 3/4/2, completes it with that same
        // object.
        hand(control, 1, 2, 2);
        hand(control, 2, 1, 2);
        hand(control, 2, 2, 1);
        assertFalse(on.isDone());
        assertSame(hand(control, 3, 4, 2), on.get());
        // Once resolved, the step's result listener must be removed from the control.
        assertTrue(control.resultListeners.isEmpty());
        // 30_000_000 ns is 30 ms. No result arrives, so the timer fails the future with that
        // duration in its message. The first step used 2_000_000_000 ns, which is 2 s.
        ExecutionException timeout = assertThrows(ExecutionException.class, () -> of(new TorchCaptureStep(control, timer, 30_000_000L), 0).apply(true).get());
        assertEquals("Timed out after 30 ms", timeout.getCause().getMessage());
        timer.shutdownNow();
    }

    @Test
    public void applyRunsHeldFunction() throws Exception {
        // Selector 1 applies the function held as the target. With a null target the call fails
        // with a NullPointerException whose message is "$tmp0".
        assertEquals("in!", of((n9.Function1) t -> D.ImmediateFutures.e(t + "!"), 1).apply("in").get());
        assertEquals("$tmp0", assertThrows(NullPointerException.class, () -> of(null, 1).apply("in")).getMessage());
    }

    @Test
    public void cHandlersReply() {
        // Selectors 4 and 25 both reply ok, and both ids then appear in strongInstances.
        assertEquals(ok, reply(new a8.InstanceCreator(manager), 4, 1L));
        assertEquals(ok, reply(new a8.InstanceCreator(manager), 25, 2L));
        assertTrue(manager.strongInstances.keySet().containsAll(List.of(1L, 2L)));
        var handler = new a8.CameraObjectFactory(manager, new e7.CameraObjectProxy());
        assertEquals(ok, reply(handler, 5, 3L, 640, 480));
        assertEquals(480, ((L.Size) manager.get(3L)).b);
        assertEquals(ok, reply(handler, 12, 4L, Map.of("k", 1)));
        assertEquals(Map.of("k", 1), manager.get(4L));
        assertEquals(ok, reply(handler, 15, 5L, 2, null));
        assertArrayEquals(new int[] {3, 0}, (int[]) manager.get(5L));
        // Id 6 is created with selector 16, queried with 18, which replies true, fetched with 19,
        // and then dropped from strongInstances by selector 22.
        assertEquals(ok, reply(handler, 16, 6L, List.of(), true));
        assertEquals(List.of(true), reply(handler, 18, 6L));
        assertEquals(List.of(manager.get(6L)), reply(new a8.InstanceLookup(manager), 19, 6L));
        assertEquals(ok, reply(new B1.b_2(manager), 22, 6L));
        assertFalse(manager.strongInstances.containsKey(6L));
        // The target here is itself a MultiplexedCallback. Selector 20 must leave all four of the
        // manager's maps empty.
        assertEquals(ok, reply(of(new a8.f_2(manager), 0), 20));
        assertTrue(manager.identifiers.isEmpty() && manager.weakInstances.isEmpty() && manager.strongInstances.isEmpty() && manager.weakReferenceIds.isEmpty());
    }

    @Test
    public void cRepliesWrappedErrors() {
        var handler = new a8.CameraObjectFactory(manager, new e7.CameraObjectProxy());
        // A null argument produces a reply whose first element is the exception's simple name,
        // instead of an exception.
        assertEquals("NullPointerException", reply(handler, 5, 1L, null, 480).get(0));
        assertEquals("NullPointerException", reply(new B1.b_2(manager), 22, (Object) null).get(0));
        // This failure does not become a reply: the exception reaches the caller of c.
        assertThrows(ArrayIndexOutOfBoundsException.class, () -> reply(handler, 15, 1L, 6, null));
    }

    @Test
    public void fAcceptsEachReply() {
        class Receiver implements a8.r_2, a8.v_2, a8.K_2 {
        }
        // Each selector only has to take the reply "r" without throwing. A null target throws for
        // selector 3.
        for (int selector : new int[] {3, 6, 7, 8, 9, 10, 11, 13, 14, 17, 19, 21, 23, 24, 27, 28, 0}) {
            of(new Receiver(), selector).f("r");
        }
        assertThrows(NullPointerException.class, () -> of(null, 3).f("r"));
    }

    @Test
    public void applyToQueriesGoThroughClientQueue() {
        // Two of the three documents are under "rooms", so the unlimited count below is 2.
        client.documents.putAll(Map.of("rooms/a", "A", "rooms/b", "B", "users/c", "C"));
        var rooms = new Z5.PathQuery("rooms");
        assertEquals(List.of("A"), ((Task) of(new W5.LimitedQuery(new W5.Query(rooms), 1), 0).applyTo(client)).getResult());
        var count = (Task) of(new W5.Query(rooms), 1).applyTo(client);
        // The count task completes only after the main looper runs its queued work, which
        // Runnable::run alone does not do.
        shadowOf(getMainLooper()).idle();
        assertEquals(2L, count.getResult());
        client.namedQueries.put("all", rooms);
        assertSame(rooms, ((Task) of(new W5.NamedQueryRequest("all"), 2).applyTo(client)).getResult());
        var batch = new WriteBatch();
        batch.d.add(Map.of("rooms/d", "D"));
        assertTrue(((Task) of(batch, 3).applyTo(client)).isSuccessful());
        assertEquals("D", client.documents.get("rooms/d"));
        // Once the client is terminated, a write that succeeded before is rejected with an
        // IllegalStateException.
        client.terminated = true;
        assertEquals("The client has already been terminated", assertThrows(IllegalStateException.class, () -> of(batch, 3).applyTo(client)).getMessage());
    }

    @Test
    public void applyToDecodesCursorRows() {
        var rows = new MatrixCursor(new String[] {"x", "y"});
        // In the first row, x holds the bytes and y holds 3. In the second row, x holds 2 and y
        // holds the bytes.
        rows.addRow(new Object[] {"hello".getBytes(), 3});
        rows.addRow(new Object[] {2, "hello".getBytes()});
        rows.moveToFirst();
        // "hel" is the first three bytes of "hello", and "llo" is the bytes from index 2 onward.
        assertEquals("hel", of(new H4.TextDecoder(), 4).applyTo(rows));
        rows.moveToNext();
        assertEquals("llo", of(new l.OffsetTextDecoder(), 5).applyTo(rows));
    }
}
