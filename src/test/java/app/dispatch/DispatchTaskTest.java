/*
 * Runs DispatchTask with one kind number per test and checks the effect on its target and payload.
 * The test class is itself a ResultListener, so kind 3 and kind 23 outcomes land in seen.
 * Measurement tests use a MeasurementRuntime started by kind 11 and run their jobs on its worker
 * thread through onWorker, which waits up to five seconds and rethrows the job's own exception. A
 * local HTTP server backs the storage request test.
 */
package app.dispatch;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.*;
import android.database.DatabaseUtils;
import android.os.*;
import android.os.Process;
import android.view.View;

import com.arthenica.ffmpegkit.FFmpegKitConfig;
import com.google.android.gms.internal.measurement.zzdo;
import com.google.android.gms.measurement.AppMeasurementService;
import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;
import com.google.firebase.storage.A_2;
import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.util.AbstractMap.SimpleEntry;
import java.util.*;
import java.util.concurrent.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

import appcore.AppInstance;
import binder.BinderProxy;
import bridge.TaskBridge;
import callback.CompleteCallback;
import concurrent.ResultListener;
import connectivity.NetworkMonitor;
import continuations.ContinuationHolder;
import coroutines.ResultSink;
import events.*;
import futures.ChainedFuture;
import futures.CompleterFuture;
import ipc.*;
import limits.*;
import listeners.*;
import measurement.*;
import media.*;
import menu.MenuModel;
import network.NetworkRequest;
import work.WorkQueue;

@RunWith(RobolectricTestRunner.class)
public class DispatchTaskTest implements ResultListener {
    /**
     * App id placed in manifest metadata and later expected back in stored preferences.
     */
    private static final String ID = "1:1:android:1";
    private final Application app = RuntimeEnvironment.getApplication();
    private final List<Object> seen = new ArrayList<>();
    /**
     * Returned by bindService for the measurement service component; tests read the parameters,
     * screen and consent it received.
     */
    private final AppMeasurementService.Endpoint endpoint = new AppMeasurementService.Endpoint();

    @Override
    public void onSuccess(Object result) {
        seen.add(result);
    }

    @Override
    public void onFailure(Throwable error) {
        seen.add(error);
    }

    /**
     * Builds the task from kind, target and payload and runs it on the calling thread.
     */
    private static void run(int kind, Object target, Object payload) {
        new DispatchTask(kind, target, payload).run();
    }

    // Runs the job on the worker thread and throws what it threw.
    private static void onWorker(MeasurementRuntime rt, Runnable job) throws Exception {
        // FutureTask wraps the job so the test thread can block on it and see what it threw.
        var task = new FutureTask<>(job, null);
        rt.worker.post(task);
        try {
            task.get(5, TimeUnit.SECONDS);
        } catch (ExecutionException e) {
            // Unwraps the cause so callers see the job's own exception, as the
            // double-initialization test expects.
            throw (Exception) e.getCause();
        }
    }

    // A runtime started by kind 11, able to upload, its service bound to the stand-in.
    private MeasurementRuntime started(boolean analytics) throws Exception {
        var metaData = new Bundle();
        metaData.putString("google_app_id", ID);
        // The analytics argument sets the default for analytics storage; started(false) is what
        // startsRuntime checks consent against.
        metaData.putBoolean("google_analytics_default_allow_analytics_storage", analytics);
        app.getApplicationInfo().metaData = metaData;
        // Grants network permissions and registers the service and receiver components so the
        // runtime can find them.
        shadowOf(app).grantPermissions("android.permission.INTERNET", "android.permission.ACCESS_NETWORK_STATE");
        var service = new ComponentName(app, "com.google.android.gms.measurement.AppMeasurementService");
        shadowOf(app.getPackageManager()).addServiceIfNotPresent(service);
        shadowOf(app.getPackageManager()).addReceiverIfNotPresent(new ComponentName(app, "com.google.android.gms.measurement.AppMeasurementReceiver"));
        // Binding the service component hands back endpoint, letting later tests inspect what was
        // sent to it.
        shadowOf(app).setComponentNameAndServiceForBindService(service, endpoint);
        var rt = new MeasurementRuntime(app);
        // Kind 11 starts the runtime on the worker. Idling the main looper then runs main-thread
        // work such as the service connection, and the empty job waits until the worker has
        // handled what that work posted.
        onWorker(rt, new DispatchTask(11, rt, new StartupParams(1L, null)));
        shadowOf(Looper.getMainLooper()).idle();
        onWorker(rt, () -> { });
        return rt;
    }

    private MeasurementBackend backend(MeasurementRuntime rt) throws Exception {
        // The backend factory lambda returns null; kind 22 initializes the backend on the worker.
        var backend = new MeasurementBackend(rt, (appId, flag) -> null);
        onWorker(rt, new DispatchTask(22, backend, null));
        return backend;
    }

    @Test
    public void showsOverflowPopup() {
        var view = new View(app);
        Robolectric.buildActivity(Activity.class).setup().get().setContentView(view);
        var presenter = new MenuPresenter();
        presenter.menu = new MenuModel();
        presenter.menu.callback = seen::add;
        presenter.menuView = view;
        presenter.pendingOpen = () -> { };
        var popup = new OverflowPopup();
        popup.anchor = view;
        // Kind 0 reports the menu to its callback, shows the popup anchored to view, stores it on
        // the presenter and clears pendingOpen.
        run(0, presenter, popup);
        assertEquals(List.of(presenter.menu), seen);
        assertTrue(popup.isShowing());
        assertEquals(popup, presenter.overflowPopup);
        assertNull(presenter.pendingOpen);
    }

    @Test
    public void runsPayload() {
        run(1, null, (Runnable) () -> seen.add(1));
        // Kind 1 just runs the payload; kind 7 runs it at thread priority 10, the background
        // priority, so seen ends as 1, 10.
        run(7, null, (Runnable) () -> seen.add(Process.getThreadPriority(Process.myTid())));
        assertEquals(List.of(1, 10), seen);
    }

    private ChainedFuture chain(CompleterFuture input) {
        var chained = new ChainedFuture(input);
        // Kind 2 copies the input's outcome into the chained future and clears pendingInput.
        run(2, chained, input);
        assertNull(chained.pendingInput);
        return chained;
    }

    @Test
    public void chainedFutureTakesInputOutcome() throws Exception {
        var value = new CompleterFuture();
        var cancelled = new CompleterFuture();
        var failed = new CompleterFuture();
        value.complete("v");
        cancelled.cancel(false);
        failed.completeExceptionally(new IllegalStateException("x"));
        assertEquals("v", chain(value).get());
        assertTrue(chain(cancelled).isCancelled());
        // A failed input fails the chain with the same cause inside an ExecutionException.
        assertEquals("x", assertThrows(ExecutionException.class, chain(failed)::get).getCause().getMessage());
    }

    @Test
    public void callbackGetsOutcome() {
        var cause = new Exception();
        // Completed normally, yet get() throws an ExecutionException with a null cause, so the
        // callback receives that exception itself rather than a cause.
        var noCause = new CompletableFuture<Object>() {
            @Override
            public Object get() throws ExecutionException {
                throw new ExecutionException(null);
            }
        };
        noCause.complete(null);
        run(3, this, CompletableFuture.completedFuture("v"));
        run(3, this, CompletableFuture.failedFuture(cause));
        run(3, this, noCause);
        // Kind 23 passes the failure cause on like kind 3; the two kinds differ only in their
        // toString format, checked below.
        run(23, this, CompletableFuture.failedFuture(cause));
        assertEquals(Arrays.asList("v", cause, seen.get(2), cause), seen);
        assertTrue(seen.get(2) instanceof ExecutionException);
        assertEquals("DispatchTask," + this, new DispatchTask(3, this, null).toString());
        assertEquals("DispatchTask{" + this + "}", new DispatchTask(23, this, null).toString());
    }

    @Test
    public void drainsWorkQueue() {
        var queue = new WorkQueue();
        queue.pending.add(() -> seen.add(1));
        // Kind 4 drains the queue on the calling thread, running its one task.
        run(4, null, queue);
        assertTrue(queue.pending.isEmpty());
        assertEquals(1, seen.size());
    }

    @Test
    public void finishedSessionsReachCallbacks() {
        // Both static fields get the same recording callback, while each session's own callback
        // throws.
        FFmpegKitConfig.j = new CompleteCallback(seen::add);
        FFmpegKitConfig.k = FFmpegKitConfig.j;
        var failing = new CompleteCallback(session -> {
            throw new IllegalStateException();
        });
        var execute = new ExecuteSession(failing);
        var probe = new ProbeSession(failing);
        // The one-argument constructor runs a finished session; the throwing session callback does
        // not stop either session from reaching the recording callback and the finished set.
        new DispatchTask(execute).run();
        new DispatchTask(probe).run();
        assertEquals(List.of(execute, probe), seen);
        assertTrue(FFmpegKitConfig.finished.containsAll(seen));
    }

    @Test
    public void connectsMessenger() {
        var client = new IpcClient(app, Executors.newSingleThreadScheduledExecutor());
        var failed = new MessengerConnection(client);
        var request = new IpcRequest(1, new Bundle());
        failed.queue.add(request);
        // Kind 8 with a null binder fails the queued request with Null service connection.
        run(8, null, failed);
        assertEquals("Null service connection", request.result.getTask().getException().getMessage());
        var connection = new MessengerConnection(client);
        // With a real Messenger binder, the connection reaches state 2 and keeps a messenger.
        run(8, new Messenger(new Handler(Looper.getMainLooper())).getBinder(), connection);
        assertEquals(2, connection.state);
        assertTrue(connection.messenger != null);
    }

    @Test
    public void timesOutRequest() {
        var connection = new MessengerConnection(new IpcClient(app, null));
        var request = new IpcRequest(1, new Bundle());
        connection.requests.put(1, request);
        connection.state = 2;
        // Kind 9 on a connection in state 2 fails the request with a timeout and moves the
        // connection to state 3.
        run(9, request, connection);
        assertEquals("Timed out waiting for response", request.result.getTask().getException().getMessage());
        assertEquals(3, connection.state);
    }

    @Test
    public void scheduledTaskRunsOnceOnWorker() throws Exception {
        var rt = new MeasurementRuntime(app);
        var task = new ScheduledTask() {
            @Override
            public void execute() {
                seen.add(Thread.currentThread());
            }
        };
        // Gives the task a scheduled time; one run is made off the worker and one on it, and
        // together they record exactly one execution, on the worker thread.
        task.scheduledAt = 1L;
        run(10, task, rt);
        onWorker(rt, () -> run(10, task, rt));
        assertEquals(List.of(rt.worker), seen);
    }

    @Test
    public void startsRuntime() throws Exception {
        var rt = started(false);
        assertTrue(rt.started);
        // Every expected component has reported started.
        assertEquals(rt.expectedComponents, rt.startedComponents.get());
        onWorker(rt, () -> {
            // On the worker: the first open time equals startTime, the consent source is -10 and
            // the app id is stored in preferences.
            assertEquals(rt.startTime, rt.storedState.firstOpenTime.get());
            assertEquals(-10, rt.storedState.getConsent().source);
            assertEquals(ID, rt.storedState.getPreferences().getString("gmp_app_id", null));
        });
        assertTrue(endpoint.defaultParameters != null);
        // Starting the same runtime again with kind 11 throws.
        assertEquals("Can't initialize twice", assertThrows(IllegalStateException.class,
                () -> onWorker(rt, new DispatchTask(11, rt, new StartupParams(1L, null)))).getMessage());
    }

    private static long rows(MeasurementBackend backend, String table) {
        // Counts rows in a backend table to see whether user properties or triggers were written.
        return DatabaseUtils.queryNumEntries(backend.database.getDatabase(), table);
    }

    @Test
    public void appliesAndRemovesUserProperty() throws Exception {
        var rt = started(true);
        var backend = backend(rt);
        var service = new ServiceEndpoint(backend);
        // Kind 12 with a value writes one user attribute row; the same property with a null value
        // removes it.
        onWorker(rt, () -> run(12, service, new PropertyUpdate(ID, new SimpleEntry<>("p", "v"))));
        assertEquals(1, rows(backend, "user_attributes"));
        onWorker(rt, () -> run(12, service, new PropertyUpdate(ID, new SimpleEntry<>("p", null))));
        assertEquals(0, rows(backend, "user_attributes"));
    }

    @Test
    public void keepsNewerTriggers() throws Exception {
        var rt = started(true);
        onWorker(rt, () -> {
            // Trigger 1 is stored at 100: 50 is older and ignored, trigger 2 is new and kept at
            // 10, and then 200 replaces 100.
            rt.storedState.getPreferences().edit().putLong("trigger_1", 100L).apply();
            run(13, List.of(new TriggerUri(1, 50L), new TriggerUri(2, 10L)), rt.frontend);
            run(13, List.of(new TriggerUri(1, 200L)), rt.frontend);
            assertEquals("{1=200, 2=10}", rt.storedState.getTriggerTimestamps().toString());
        });
    }

    @Test
    public void resetsIdentityOnNewId() throws Exception {
        var rt = started(true);
        onWorker(rt, () -> {
            // Repeating id a leaves lastResetAt at 0; only the change to b resets the identity.
            run(14, "a", rt.frontend);
            run(14, "a", rt.frontend);
            assertEquals(0L, rt.appIdentity.lastResetAt);
            run(14, "b", rt.frontend);
            assertTrue(rt.appIdentity.lastResetAt > 0L);
        });
    }

    @Test
    public void answersSessionId() throws Exception {
        var rt = started(true);
        onWorker(rt, () -> {
            // With no session id, the callback gets null; after id 7 and recent activity are set,
            // it gets a Bundle with r equal to 7.
            run(15, rt.frontend, (zzdo) seen::add);
            rt.storedState.sessionId.set(7L);
            rt.storedState.sessionActivity.set(System.currentTimeMillis());
            run(15, rt.frontend, (zzdo) seen::add);
        });
        assertNull(seen.get(0));
        assertEquals(7L, ((Bundle) seen.get(1)).getLong("r"));
    }

    @Test
    public void setsMeasurementEnabled() throws Exception {
        var rt = started(true);
        onWorker(rt, () -> {
            // Kind 16 with false turns measurement off.
            run(16, rt.frontend, false);
            assertFalse(rt.isMeasurementEnabled());
        });
    }

    @Test
    public void storesDmaConsentByPrecedence() throws Exception {
        var rt = started(true);
        var higher = new DmaConsent(true, 10, null, null);
        onWorker(rt, () -> {
            // The later consent with 40 does not replace the one with 10, either in preferences or
            // in what the endpoint received.
            run(17, rt.frontend, higher);
            run(17, rt.frontend, new DmaConsent(false, 40, null, null));
            assertEquals(higher.serialized, rt.storedState.getPreferences().getString("dma_consent_settings", null));
        });
        assertEquals(higher.serialized, endpoint.dmaConsent);
    }

    @Test
    public void setsEventInterceptorOnce() throws Exception {
        var rt = started(true);
        var service = new AppMeasurementDynamiteService(rt);
        var first = new BinderProxy(new Binder());
        var second = new BinderProxy(new Binder());
        // The first interceptor is set; a second is refused with an exception and the first stays
        // in place.
        onWorker(rt, () -> run(18, service, first));
        assertEquals("EventInterceptor already set.", assertThrows(IllegalStateException.class,
                () -> onWorker(rt, () -> run(18, service, second))).getMessage());
        assertEquals(first, rt.frontend.interceptor);
    }

    @Test
    public void sendsCurrentScreen() throws Exception {
        var rt = started(true);
        onWorker(rt, () -> run(19, rt.serviceClient, new ScreenInfo(5L, "Main", "MainActivity")));
        // The endpoint gets the id, screen name, class and the app's package joined by spaces.
        assertEquals("5 Main MainActivity " + app.getPackageName(), endpoint.screen);
    }

    @Test
    public void reconnectsAfterDisconnect() throws Exception {
        var rt = started(true);
        // Disconnecting clears the service on the worker; idling the main looper lets the rebind
        // deliver endpoint again.
        rt.serviceClient.binding.onServiceDisconnected(null);
        onWorker(rt, () -> assertNull(rt.serviceClient.service));
        shadowOf(Looper.getMainLooper()).idle();
        onWorker(rt, () -> assertEquals(endpoint, rt.serviceClient.service));
    }

    @Test
    public void runsTaskAfterPendingOnes() throws Exception {
        var rt = started(true);
        var backend = backend(rt);
        // The two-argument constructor runs the pending tasks first and then its own, so seen is
        // 1, 2 and pendingTasks ends null.
        backend.pendingTasks = new ArrayList<>(Arrays.asList(() -> seen.add(1)));
        onWorker(rt, new DispatchTask(backend, () -> seen.add(2)));
        assertEquals(List.of(1, 2), seen);
        assertNull(backend.pendingTasks);
    }

    @Test
    public void startsBackendPruningStaleTriggers() throws Exception {
        // Seeds the database before the backend opens it: trigger a has timestamp 0 and b the
        // current time, so startup pruning leaves only b.
        var database = app.openOrCreateDatabase(EventDatabase.NAME, Context.MODE_PRIVATE, null);
        database.execSQL(EventDatabase.SCHEMA[0]);
        database.execSQL("INSERT INTO trigger_uris VALUES ('a', 0, 1), ('b', ?, 1)", new Object[]{System.currentTimeMillis()});
        database.close();
        var backend = backend(started(true));
        assertTrue(backend.initialized);
        assertEquals(backend.expectedComponents, backend.initializedComponents);
        assertEquals(1, rows(backend, "trigger_uris"));
        assertTrue(backend.state.initTime.get() > 0L);
    }

    @Test
    public void performsStorageRequest() throws Exception {
        // Port 0 picks a free port; the handler echoes the Authorization and App Check headers so
        // the test sees what the task sent.
        var server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            var headers = exchange.getRequestHeaders();
            var body = (headers.get("Authorization") + "" + headers.get("X-firebase-appcheck")).getBytes();
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        var instance = new AppInstance(app);
        var task = new A_2(() -> "a", () -> "c", instance);
        var request = new NetworkRequest("http://127.0.0.1:" + server.getAddress().getPort() + "/o");
        run(24, task, request);
        server.stop(0);
        // headers.get returns lists, so the suppliers' values a and c come back as [Firebase
        // a][c].
        assertEquals("[Firebase a][c]", request.response);
        instance.deleted = true;
        // Once the instance is marked deleted, the same request throws IllegalStateException.
        assertThrows(IllegalStateException.class, () -> run(24, task, request));
    }

    @Test
    public void continuationResumesWithNull() {
        var holder = new ContinuationHolder(new TaskBridge((ResultSink) seen::add));
        // Kind 25 resumes the continuation with null even when given an exception; a null payload
        // throws NullPointerException.
        run(25, holder, new Exception());
        assertEquals(Collections.singletonList(null), seen);
        assertThrows(NullPointerException.class, () -> run(25, holder, null));
    }

    @Test
    public void unregistersNetworkListeners() {
        var monitor = new NetworkMonitor(app);
        var callback = new NetworkCallbackImpl(monitor);
        var receiver = new ConnectivityReceiver(monitor);
        monitor.connectivityManager.registerDefaultNetworkCallback(callback);
        app.registerReceiver(receiver, new IntentFilter("a"));
        // Kind 26 unregisters the network callback and kind 27 the broadcast receiver.
        run(26, monitor, callback);
        run(27, monitor, receiver);
        assertTrue(shadowOf(monitor.connectivityManager).getNetworkCallbacks().isEmpty());
        assertTrue(shadowOf(app).getReceiversForIntent(new Intent("a")).isEmpty());
    }

    @Test
    public void doublesLimitOnce() {
        var limit = new AdaptiveLimit("n", 50L);
        // Two identical increases from 50 double the limit only once, to 100.
        run(28, null, new LimitIncrease(limit, 50L));
        run(28, null, new LimitIncrease(limit, 50L));
        assertEquals(100L, limit.value.get());
    }

    @Test
    public void dispatchesEvent() {
        var dispatcher = new EventDispatcher();
        dispatcher.subscribers.add(seen::add);
        var event = new Event();
        // Kind 99 delivers the event to the dispatcher's subscriber.
        run(99, dispatcher, event);
        assertEquals(List.of(event), seen);
    }
}
