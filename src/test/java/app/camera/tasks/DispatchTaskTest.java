/*
 * Drives DispatchTask directly, one test per kind number, against targets from camera control,
 * zoom, session callbacks, video recording, audio, emoji loading, view transitions, playback
 * analytics and streaming. The static run helper builds the task and runs it synchronously. The
 * shared direct executor keeps callbacks on the test thread, so assertions can follow right after.
 * Callbacks write their arguments into got, and completer.future shows whether a path completed or
 * failed. JUnit creates a new instance for each test, so the recorder, request and got start fresh
 * each time.
 */
package app.camera.tasks;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.*;
import android.graphics.*;
import android.hardware.camera2.*;
import android.media.*;
import android.net.Uri;
import android.util.Pair;
import android.view.*;
import android.widget.FrameLayout;

import analytics.*;
import androidx.lifecycle.MutableLiveData;
import audio.*;
import cameraapi.*;
import core.*;
import drm.*;
import effects.EffectNode;
import emoji.EmojiInitializer;
import encoder.*;
import futures.*;
import immutables.ListBuilder;
import loading.LoaderCallback;
import media.*;
import monitor.RequestMonitor;
import observers.ChangeObserver;
import playback.*;
import processing.*;
import recorder.*;
import session.*;
import source.*;
import streaming.*;
import transition.*;
import util.*;

import java.io.*;
import java.nio.ByteBuffer;
import java.util.*;
import java.util.concurrent.*;
import java.util.concurrent.atomic.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowBuild;

@RunWith(RobolectricTestRunner.class)
public class DispatchTaskTest {
    /**
     * Slots that callbacks and listeners write into; tests compare them afterwards, and any slot
     * no callback touched stays null.
     */
    final Object[] got = new Object[3];
    /**
     * Runs each submitted task on the calling thread, so work handed to it finishes before run()
     * returns.
     */
    final Executor direct = Runnable::run;
    /**
     * Period with key a and -1 in its other three fields; reused as the queued and event period in
     * the analytics and DRM tests.
     */
    final PeriodId period = new PeriodId("a", -1, -1, -1);
    final MediaEncoder made = new MediaEncoder("enc", null, null, null);
    /**
     * The encoder factory lambda always returns made, so a test can check that a new encoder
     * session picked up that exact encoder.
     */
    final VideoRecorder recorder = new VideoRecorder(direct, (e, s, p, t) -> made, new ObserverRegistry(null), null);
    final VideoSurfaceRequest request = new VideoSurfaceRequest();
    final android.app.Application app = RuntimeEnvironment.getApplication();
    /**
     * Completer over a fresh future; tests read the outcome of a path through completer.future.
     */
    final Completer completer = new Completer(new CompleterFuture());

    /**
     * Builds a DispatchTask from the target, the two arguments and the kind that selects its
     * branch, then runs it on the current thread.
     */
    static void run(Object target, Object arg1, Object arg2, int kind) {
        new DispatchTask(target, arg1, arg2, kind).run();
    }

    @Test
    public void registersCaptureCallback() {
        var control = new CameraControl(direct);
        var callback = new CaptureCallback();
        // Kind 0 adds callback to the control's capture callback set and records direct as that
        // callback's executor.
        run(control, direct, callback, 0);
        assertEquals(Set.of(callback), control.captureCallbacks.callbacks);
        assertSame(direct, control.captureCallbacks.executors.get(callback));
    }

    @Test
    public void screenFlashAppliesUiWithDeadline() {
        ScreenFlashListener listener = () -> { };
        // now is read before the run, so the deadline can be checked as now plus 3000 ms within
        // 500 ms; for example, now=1000 accepts any deadline from 3500 to 4500.
        long now = System.currentTimeMillis();
        run(new ScreenFlashTask((t, l) -> { got[0] = t; got[1] = l; }), new AtomicReference<>(listener), completer, 1);
        assertEquals(now + 3000, (long) got[0], 500);
        assertSame(listener, got[1]);
        assertTrue(completer.future.isDone());
    }

    /**
     * Builds a zoom control over a new camera control, sets its current ratio to 2, and runs kind
     * 2 asking for ratio 3; active picks which path is tested.
     */
    ZoomControl zoom(boolean active) {
        var control = new ZoomControl(new CameraControl(direct), new ZoomStateHolder(1, 4));
        control.active = active;
        control.zoomState.zoomRatio = 2;
        run(control, completer, new ZoomRequest(3), 2);
        return control;
    }

    @Test
    public void zoomOnInactiveCameraResetsAndFails() {
        var control = zoom(false);
        // An inactive camera sets the ratio to 1 in both the state holder and the published live
        // snapshot instead of taking 3, and fails the future.
        assertEquals(1, control.zoomState.zoomRatio, 0);
        assertEquals(1, ((controls.ZoomStateSnapshot) control.liveState.value).zoomRatio, 0);
        Throwable e = assertThrows(ExecutionException.class, completer.future::get).getCause();
        assertTrue(e instanceof CameraInactiveException);
        assertEquals("Camera is not active.", e.getMessage());
    }

    @Test
    public void zoomOnActiveCameraApplies() {
        var control = zoom(true);
        // Keeps the config produced by the first request; it still holds 3 after the second run
        // while the control's current config holds 2, so each request installs a new config.
        var first = control.cameraControl.sessionConfig;
        run(control, completer, new ZoomRequest(2), 2);
        assertEquals(3f, first.captureConfig.options.get(CaptureRequest.CONTROL_ZOOM_RATIO));
        assertEquals(2f, control.cameraControl.sessionConfig.captureConfig.options.get(CaptureRequest.CONTROL_ZOOM_RATIO));
        assertTrue(completer.future.isDone());
    }

    @Test
    public void forwardsSurfacePrepared() {
        var surface = new Surface(new SurfaceTexture(0));
        // Only onSurfacePrepared records anything, so got[0] shows that kind 3 forwarded that
        // exact surface to this callback.
        run(new StateCallbackAdapter(new CameraCaptureSession.StateCallback() {
            public void onConfigured(CameraCaptureSession s) { }
            public void onConfigureFailed(CameraCaptureSession s) { }
            public void onSurfacePrepared(CameraCaptureSession s, Surface prepared) { got[0] = prepared; }
        }), null, surface, 3);
        assertSame(surface, got[0]);
    }

    @Test
    public void requestMonitorForgetsDoneRequest() {
        var monitor = new RequestMonitor();
        var request = new CompleterFuture();
        monitor.pendingRequests.add(request);
        // Kind 4 must remove the request that was already in pendingRequests, leaving the set
        // empty.
        run(monitor, new CaptureRequestListener(), request, 4);
        assertTrue(monitor.pendingRequests.isEmpty());
    }

    @Test
    public void swapsObservers() {
        var live = new MutableLiveData();
        StateObserver previous = v -> { }, current = v -> { }, next = v -> { };
        live.observeForever(previous);
        // The first run swaps previous for current; the second has no previous and only adds next,
        // so current and next are left observing.
        run(new Binding(live, null), previous, current, 5);
        run(new Binding(live, null), null, next, 5);
        assertEquals(Set.of(current, next), live.observers);
    }

    @Test
    public void nodesRunFirstRunnableOnlyOnceReleased() {
        var effect = new EffectNode();
        effect.released = true;
        // got[0] ends at 2, so the second runnable wrote last for ProcessingNode; got[1] is 1 for
        // the released EffectNode; got[2] is untouched.
        run(new ProcessingNode(), (Runnable) () -> got[0] = 1, (Runnable) () -> got[0] = 2, 6);
        run(effect, (Runnable) () -> got[1] = 1, (Runnable) () -> got[1] = 2, 9);
        assertArrayEquals(new Object[] {2, 1, null}, got);
    }

    @Test
    public void raisesHeldFailure() {
        var failure = new IOException();
        // Kind 7 throws the holder's IOException itself, not wrapped in another exception.
        assertSame(failure, assertThrows(IOException.class, () -> run(new FailureHolder(failure), null, null, 7)));
    }

    @Test
    public void dispatchesOutputConfigWithEntry() {
        var config = new OutputConfig();
        Map.Entry<String, String> entry = Map.entry("k", "v");
        // Casting the lambda to EntryDispatcher makes it the target; kind 8 hands it the config
        // and the entry unchanged.
        run((dispatch.EntryDispatcher) (c, e) -> { got[0] = c; got[1] = e; }, config, entry, 8);
        assertArrayEquals(new Object[] {config, entry, null}, got);
    }

    @Test
    public void recorderDeclinesOlderRequestAndHandlesNew() {
        var older = new VideoSurfaceRequest();
        recorder.latestSurfaceRequest = older;
        // The recorder already holds an older request: kind 10 declines it, stores the new request
        // and timebase as latest, and gives the request to the encoder session.
        run(recorder, request, TimebaseKind.REALTIME, 10);
        assertTrue(older.declined);
        assertSame(request, recorder.latestSurfaceRequest);
        assertSame(TimebaseKind.REALTIME, recorder.latestTimebase);
        assertSame(request, recorder.encoderSession.surfaceRequest);
    }

    @Test
    public void unservicedRequestGetsNewEncoderSession() {
        var old = recorder.encoderSession;
        // The current session does not serve this request, so kind 11 replaces it. The new session
        // is in state 4, its ready future is done, its released future is pending, and the
        // recorder's encoder is the one from the factory.
        run(new RecorderSurfaceListener(recorder), request, null, 11);
        var session = recorder.encoderSession;
        assertNotSame(old, session);
        assertEquals(4, session.state);
        assertTrue(session.readyFuture.isDone() && !session.releasedFuture.isDone());
        assertSame(made, recorder.videoEncoder);
    }

    @Test
    public void currentSessionIsKeptForSameRequest() {
        var session = recorder.encoderSession;
        // Gives the current session state 4 and this request, the values the previous test saw on
        // a new session, so kind 11 keeps it and creates no encoder.
        session.state = 4;
        session.surfaceRequest = request;
        run(new RecorderSurfaceListener(recorder), request, null, 11);
        assertSame(session, recorder.encoderSession);
        assertNull(recorder.videoEncoder);
    }

    @Test
    public void cancelsSurfaceUpdate() {
        var cancelled = new AtomicBoolean();
        var callback = new CaptureCallback();
        var config = new SessionConfigBuilder();
        config.captureConfig.cameraCallbacks.add(callback);
        config.sessionCallbacks.add(callback);
        // Kind 12 sets the flag and removes callback from both the capture config's camera
        // callbacks and the session callbacks.
        run(cancelled, config, callback, 12);
        assertTrue(cancelled.get());
        assertTrue(config.captureConfig.cameraCallbacks.isEmpty() && config.sessionCallbacks.isEmpty());
    }

    @Test
    public void audioSourceTakesCallbackOnlyBeforeStart() {
        var callback = new Binding(null, null);
        // Of sources built with 1, 4 and 3, only the first stores the callback and executor, the
        // second leaves its callback null, and the third fails with an AssertionError.
        AudioSource configured = new AudioSource(1), released = new AudioSource(4);
        run(configured, direct, callback, 13);
        run(released, direct, callback, 13);
        assertArrayEquals(new Object[] {callback, direct, null}, new Object[] {configured.callback, configured.callbackExecutor, released.callback});
        assertThrows(AssertionError.class, () -> run(new AudioSource(3), direct, null, 13));
    }

    @Test
    public void audioStreamAddsObserverThatGetsStateOnItsExecutor() {
        var state = new MediaSettings(null);
        var registry = new ObserverRegistry(state);
        List<Runnable> posted = new ArrayList<>();
        Executor executor = posted::add;
        ChangeObserver observer = v -> got[0] = v;
        // The observer is registered with an executor that only collects tasks, so nothing is
        // delivered until the collected task is run by hand.
        run(new AudioStreamWrapper(registry), executor, observer, 14);
        assertSame(executor, registry.observers.get(observer));
        assertNull(got[0]);
        posted.get(0).run();
        assertSame(state, got[0]);
    }

    /**
     * Creates, configures and starts a real 64x64 AVC encoder codec, wraps it with the given input
     * and state, then runs kind 15 with an empty list and afterStop.
     */
    MediaEncoder encoder(Object input, int state, Runnable afterStop) throws IOException {
        var format = MediaFormat.createVideoFormat("video/avc", 64, 64);
        var codec = MediaCodec.createEncoderByType("video/avc");
        codec.configure(format, null, null, MediaCodec.CONFIGURE_FLAG_ENCODE);
        codec.start();
        var encoder = new MediaEncoder("enc", codec, format, input);
        encoder.state = state;
        run(encoder, List.of(), afterStop, 15);
        return encoder;
    }

    @Test
    public void stoppingEncoderFlushesSurfaceInput() throws IOException {
        // From state 4 with surface input, stopping flushes the input, ends in state 1 and then
        // runs afterStop.
        MediaEncoder encoder = encoder(new SurfaceInput(), 4, () -> got[0] = "after");
        assertTrue(encoder.flushed);
        assertEquals(1, encoder.state);
        assertEquals("after", got[0]);
    }

    @Test
    @Config(instrumentedPackages = "quirks") // a fresh registry
    public void stoppingEncoderOnQuirkDeviceStopsAndRestartsPaused() throws IOException {
        // Brand and model are set before the encoder is built, so the run sees the quirk device;
        // there the encoder is not flushed and moves from state 6 to 3.
        ShadowBuild.setBrand("motorola");
        ShadowBuild.setModel("moto c");
        var encoder = encoder(new SurfaceInput(), 6, null);
        assertFalse(encoder.flushed);
        assertEquals(3, encoder.state);
    }

    @Test
    public void encoderHostPostsListenerTaskUnlessReleased() {
        var host = new EncoderCallbackHost(made);
        // The first run uses direct and records start. The rejected executor's exception does not
        // escape run. After state 8 the third executor is never called, because got[0] would
        // otherwise hold the posted Runnable.
        run(host, direct, (EncoderListener) () -> got[0] = "start", 17);
        run(host, (Executor) r -> { throw new RejectedExecutionException(); }, null, 17);
        made.state = 8;
        run(host, (Executor) r -> got[0] = r, null, 17);
        assertEquals("start", got[0]);
    }

    /**
     * Single-thread pool handed to kind 18; the emoji tests show the initializer shuts it down
     * both after loading and on failure.
     */
    ThreadPoolExecutor initEmoji() {
        var pool = new ThreadPoolExecutor(1, 1, 1, TimeUnit.SECONDS, new LinkedBlockingQueue<>());
        run(new EmojiInitializer(app), new LoaderCallback() {
            public void onLoaded(Object font) { got[0] = font; }
            public void onFailed(Throwable failure) { got[1] = failure; }
        }, pool, 18);
        return pool;
    }

    @Test
    public void emojiInitializerLoadsFontOnPool() throws Exception {
        var info = new ResolveInfo();
        info.providerInfo = new ProviderInfo();
        info.providerInfo.authority = "fonts";
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent("androidx.content.action.LOAD_EMOJI_FONT"), info);
        shadowOf(app.getContentResolver()).registerInputStream(Uri.parse("content://fonts"), new ByteArrayInputStream(new byte[] {7}));
        assertTrue(initEmoji().awaitTermination(5, TimeUnit.SECONDS));
        assertEquals(ByteBuffer.wrap(new byte[] {7}), got[0]);
    }

    @Test
    public void emojiInitializerWithoutProviderFails() {
        // Without a registered provider, the pool is already shut down when run returns and
        // onFailed got the availability message.
        assertTrue(initEmoji().isShutdown());
        assertEquals("EmojiCompat font provider not available on this device.", ((Throwable) got[1]).getMessage());
    }

    @Test
    public void endsViewTransitionAndCompletesEffect() {
        // The override records which child endViewTransition received and does not call the
        // framework behavior.
        var parent = new FrameLayout(app) {
            public void endViewTransition(View view) { got[0] = view; }
        };
        var child = new View(app);
        var operation = new Operation(new FragmentNode());
        var effect = new AnimationEffect(new EffectInfo(operation));
        operation.effects.add(effect);
        // Kind 19 ends the child's transition on parent and marks the effect's operation
        // completed.
        run(parent, child, effect, 19);
        assertSame(child, got[0]);
        assertTrue(operation.completed);
    }

    @Test
    public void transitionSupportComputesBounds() {
        var view = new View(app);
        view.layout(0, 0, 10, 20);
        var rect = new Rect();
        // Kind 21 fills rect with the view's bounds after layout(0, 0, 10, 20).
        run(new TransitionSupport(), view, rect, 21);
        assertEquals(new Rect(0, 0, 10, 20), rect);
    }

    /**
     * Builds a collector over a player whose timeline has periods a and b, plus a listener that
     * records the event time and payload into got.
     */
    AnalyticsCollector analytics() {
        var engine = new PlayerEngine();
        engine.timeline = new Timeline(new TimelinePeriod("a", 0), new TimelinePeriod("b", 0));
        var collector = new AnalyticsCollector(engine);
        engine.analytics = collector;
        collector.listeners.add(new AnalyticsListener() {
            public void onFormatChanged(EventTime t, TrackFormat f, ReuseEvaluation e) { got[0] = t; got[1] = f; }
            public void onError(EventTime t, Exception e) { got[0] = t; got[1] = e; }
        });
        return collector;
    }

    @Test
    public void queueTrackerTakesQueueAndCurrentPeriod() {
        var collector = analytics();
        var queue = new ListBuilder();
        queue.add(period);
        var reading = new PeriodId("b", -1, -1, -1);
        // Kind 22 gives the tracker the queue and the reading period; with period as the only
        // queued entry, playing and current both resolve to it.
        run(new PlayerTask(collector), queue, reading, 22);
        var t = collector.queueTracker;
        assertEquals(queue, t.queue);
        assertArrayEquals(new Object[] {period, reading, period}, new Object[] {t.playingPeriod, t.readingPeriod, t.currentPeriod});
        // The selector maps period to the player's own timeline instance.
        assertSame(collector.player.timeline, t.selector.periodTimelines.get(period));
    }

    @Test
    public void errorReachesAnalyticsCollector() {
        var error = new Exception();
        // The pair carries window index 3 and period; the error must reach onError with an event
        // time built from both.
        run(new Binding(null, new PlaybackHost(analytics())), Pair.create(3, period), error, 23);
        var time = (EventTime) got[0];
        assertArrayEquals(new Object[] {3, period, error}, new Object[] {time.windowIndex, time.mediaPeriodId, got[1]});
    }

    @Test
    public void formatEventGoesOutAs1009() {
        var collector = analytics();
        var format = new TrackFormat();
        // Sets the reading period to b, index 1 in the two-period timeline, so the event time
        // stored under 1009 gets window index 1.
        collector.queueTracker.readingPeriod = new PeriodId("b", -1, -1, -1);
        run(new Binding(null, new PlayerListenerBridge(collector.player)), format, null, 24);
        assertSame(collector.eventTimes.get(1009), got[0]);
        assertEquals(1, collector.eventTimes.get(1009).windowIndex);
        assertSame(format, got[1]);
    }

    @Test
    public void drmErrorReachesListener() {
        var error = new Exception();
        // The entry holds window 2 and period; kind 25 calls the listener with those and the
        // error.
        run(new DrmEventEntry(2, period), (DrmListener) (w, p, e) -> { got[0] = w; got[1] = p; got[2] = e; }, error, 25);
        assertArrayEquals(new Object[] {2, period, error}, got);
    }

    @Test
    public void sessionResponseStoresTransportAndContinues() {
        var client = new StreamClient();
        var transport = new Transport("RTP/AVP");
        // Kind 26 stores session id s1 and the transport under track 4, and leaves the client
        // marked as having transports and set up.
        run(new SessionResponseHandler(client), "s1", new TrackResponse(4, transport), 26);
        assertEquals("s1", client.session.sessionId);
        assertSame(transport, client.playback.transports.byTrack.get(4));
        assertTrue(client.hasTransports && client.setUp);
    }

    @Test
    public void messageSenderWritesAndSwallowsFailure() {
        var out = new ByteArrayOutputStream();
        // The bytes pass through the sender into out. The second run writes to an unconnected
        // PipedOutputStream, which throws IOException, and the test passes only because the sender
        // catches it.
        run(new MessageSender(new MessageChannel(this), out), new byte[] {1, 2}, null, 27);
        assertArrayEquals(new byte[] {1, 2}, out.toByteArray());
        run(new MessageSender(new MessageChannel(this), new PipedOutputStream()), new byte[] {1}, null, 27);
    }

    @Test
    public void loadEventReachesSourceListener() {
        var info = new LoadInfo();
        // Kind 99 sends window 1, period and info to the source listener.
        run(new SourceEventEntry(1, period), (SourceEventListener) (w, p, i) -> { got[0] = w; got[1] = p; got[2] = i; }, info, 99);
        assertArrayEquals(new Object[] {1, period, info}, got);
    }
}
