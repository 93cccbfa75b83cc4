/*
 * Runs one of many small deferred actions, chosen by the integer kind. Each action takes its
 * receiver from target and its inputs from arg1 and arg2, cast to the types that branch expects.
 * Callers build an instance with those objects and hand it to an executor or future callback, so
 * the action runs later on that executor's thread. The branches cover camera capture and zoom
 * control, recorder surface and encoder session handling, codec stop and restart, audio callbacks,
 * emoji font loading, fragment transitions, playback analytics and streaming setup. Objects that
 * don't match the kind fail with ClassCastException in run, and any kind not listed goes to the
 * default branch.
 */
package app.camera.tasks;

import android.graphics.Rect;
import android.hardware.camera2.CameraCaptureSession;
import android.util.Log;
import android.util.Pair;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;

import androidx.camera.video.internal.compat.quirk.StopCodecAfterSurfaceRemovalCrashMediaServerQuirk;

import adapters.FutureAdapter;
import analytics.AnalyticsCollector;
import analytics.AnalyticsSink;
import analytics.EventTime;
import analytics.MediaPeriodQueueTracker;
import async.AsyncResult;
import audio.AudioSource;
import audio.AudioStreamWrapper;
import callbacks.SessionCallback;
import cameraapi.CameraInactiveException;
import cameraapi.CameraTask;
import cameraapi.ScreenFlashListener;
import cameraapi.VideoSurfaceRequest;
import cameraapi.ZoomRequest;
import checks.Checks;
import collections.ElementMap;
import concurrent.SequentialExecutor;
import concurrent.Threads;
import controls.ZoomStateSnapshot;
import core.CaptureCallback;
import core.SessionConfigBase;
import core.SessionConfigBuilder;
import core.StateNames;
import core.StateObserver;
import core.TimebaseKind;
import core.ValueObserver;
import dispatch.EntryDispatcher;
import drm.DrmEventEntry;
import drm.DrmListener;
import effects.EffectNode;
import emoji.EmojiInitializer;
import emoji.FontConfig;
import emoji.FontLoader;
import emoji.LoadCallback;
import encoder.EncoderCallbackHost;
import encoder.EncoderListener;
import encoder.ListenerTask;
import encoder.MediaEncoder;
import encoder.ObserverRegistry;
import encoder.SurfaceInput;
import errors.Failures;
import events.EventTask;
import fonts.FontConfigs;
import futures.Completer;
import futures.CompleterFuture;
import futureutil.FailedFuture;
import futureutil.FutureUtils;
import immutables.ImmutableSeq;
import immutables.ImmutableSequence;
import immutables.ListBuilder;
import loading.LoaderCallback;
import logging.Logger;
import media.PlayerHandle;
import media.TrackFormat;
import mediaconfig.ResolvedProfiles;
import mediaconfig.StateSnapshot;
import monitor.RequestMonitor;
import observers.ChangeObserver;
import platform.PlatformInfo;
import playback.PlaybackHost;
import playback.PlayerEngine;
import playback.PlayerListenerBridge;
import playback.PlayerTask;
import playback.ReuseEvaluation;
import processing.OutputConfig;
import processing.ProcessingNode;
import processing.ProcessingTask;
import quirks.QuirkRegistry;
import recorder.EncoderSession;
import recorder.EncoderSessionSetup;
import recorder.EncoderSessionTask;
import recorder.MediaSettings;
import recorder.RecorderState;
import recorder.RecorderStates;
import recorder.RecorderSurfaceListener;
import recorder.VideoRecorder;
import session.CaptureRequestListener;
import session.StateCallbackAdapter;
import source.LoadInfo;
import source.PeriodId;
import source.SourceEventEntry;
import source.SourceEventListener;
import streaming.MessageSender;
import streaming.SessionResponseHandler;
import streaming.SessionState;
import streaming.StreamClient;
import streaming.StreamPlayback;
import streaming.TrackResponse;
import streaming.Transport;
import streaming.TransportRegistry;
import transition.AnimationEffect;
import transition.FragmentNode;
import transition.Operation;
import transition.SharedElementEffect;
import transition.TransitionImpl;
import transition.TransitionImpls;
import transition.TransitionSupport;
import util.Binding;
import util.FailureHolder;

import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

public final class DispatchTask implements Runnable {
    /**
     * Selects the branch in run; it fixes how target, arg1 and arg2 are cast.
     */
    public final int kind;

    /**
     * Receiver of the action; for most kinds it is the object whose state the branch reads or
     * changes.
     */
    public final Object target;

    /** Objects bound to the task; their meaning depends on {@link #kind}. */
    public final Object arg1;
    public final Object arg2;

    /**
     * Stores the objects exactly as given, so the caller must already know the order the chosen
     * branch reads them in.
     */
    public DispatchTask(Object target, Object arg1, Object arg2, int kind) {
        this.kind = kind;
        this.target = target;
        this.arg1 = arg1;
        this.arg2 = arg2;
    }

    /**
     * Same fields as the other constructor, but the executor comes third and is stored in arg1.
     * Branches such as 0, 13, 14, 16 and 17 read their executor from arg1.
     */
    public DispatchTask(Object target, Object arg2, Executor executor, int kind) {
        this.kind = kind;
        this.target = target;
        this.arg2 = arg2;
        this.arg1 = executor;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                // Registers a capture callback together with the executor it should run on, in the
                // control's callback set.
                CameraControl control = (CameraControl) target;
                Executor callbackExecutor = (Executor) arg1;
                CaptureCallback callback = (CaptureCallback) arg2;
                CaptureCallbackSet callbackSet = control.captureCallbacks;
                callbackSet.callbacks.add(callback);
                // The executor map is keyed by the callback itself, so adding the same callback
                // again replaces its executor while the list gets a second entry.
                callbackSet.executors.put(callback, callbackExecutor);
                break;
            }
            case 1: {
                ScreenFlashTask flashTask = (ScreenFlashTask) target;
                AtomicReference listenerRef = (AtomicReference) arg1;
                Completer flashCompleter = (Completer) arg2;
                Logger.debug("Camera2CapturePipeline", "ScreenFlashTask#preCapture: invoking applyScreenFlashUi");
                long currentTimeMillis = System.currentTimeMillis();
                // The UI gets a deadline three seconds from now; for example, now = 1000 ms gives
                // an expiration of 4000 ms.
                long expirationTimeMillis = TimeUnit.SECONDS.toMillis(3L) + currentTimeMillis;
                ScreenFlashListener flashListener = (ScreenFlashListener) listenerRef.get();
                // The listener is read from the reference at run time, not when the task was
                // built, so a listener set later is still used.
                flashTask.screenFlashUi.apply(expirationTimeMillis, flashListener);
                // The flash completer succeeds as soon as apply returns, not when the flash UI
                // finishes.
                flashCompleter.set(null);
                break;
            }
            case 2: {
                ZoomControl self = (ZoomControl) target;
                Completer aux = (Completer) arg1;
                ZoomRequest request = (ZoomRequest) arg2;
                // When the camera is inactive the zoom is reset to 1.0 and the request fails,
                // instead of being applied.
                if (!self.active) {
                    ZoomStateSnapshot snapshot;
                    // The ratio is set and the snapshot copied under one lock, so the published
                    // state cannot mix this reset with a concurrent change.
                    synchronized (self.zoomState) {
                        self.zoomState.setZoomRatio(1.0F);
                        snapshot = ZoomStateSnapshot.copyOf(self.zoomState);
                    }
                    self.updateLiveState(snapshot);
                    // The caller's future fails with CameraInactiveException, so it never waits on
                    // a zoom that will not happen.
                    aux.setException(new CameraInactiveException("Camera is not active."));
                } else {
                    // The completer is handed to the zoom implementation, which settles it; the
                    // session config is then refreshed so the new ratio reaches the capture
                    // requests.
                    self.zoomImpl.applyZoom(request.getRatio(), aux);
                    self.cameraControl.updateSessionConfig();
                }
                break;
            }
            case 3: {
                StateCallbackAdapter adapter = (StateCallbackAdapter) target;
                CameraCaptureSession session = (CameraCaptureSession) arg1;
                Surface surface = (Surface) arg2;
                // Forwards the surface prepared event to the wrapped session callback on whichever
                // thread runs this task.
                adapter.callback.onSurfacePrepared(session, surface);
                break;
            }
            case 4: {
                RequestMonitor monitor = (RequestMonitor) target;
                CaptureRequestListener requestListener = (CaptureRequestListener) arg1;
                AsyncResult requestFuture = (AsyncResult) arg2;
                Log.d("RequestMonitor", "RequestListener " + requestListener + " done " + monitor);
                // Drops the finished request's future from the monitor's pending set once its
                // listener reports done.
                monitor.pendingRequests.remove(requestFuture);
                break;
            }
            case 5: {
                Binding binding = (Binding) target;
                StateObserver previous = (StateObserver) arg1;
                StateObserver current = (StateObserver) arg2;
                // The previous observer is detached first, so only the current one stays on the
                // live data; a null previous means this is the first attach.
                if (previous != null) {
                    ((androidx.lifecycle.MutableLiveData) binding.first).removeObserver(previous);
                }

                ((androidx.lifecycle.MutableLiveData) binding.first).observeForever(current);
                break;
            }
            case 6: {
                ProcessingNode node = (ProcessingNode) target;
                Runnable runnableA = (Runnable) arg1;
                Runnable runnableB = (Runnable) arg2;

                // A released node runs arg1, otherwise arg2; exactly one of the two runnables
                // runs.
                if (node.released) {
                    runnableA.run();
                } else {
                    runnableB.run();
                }
                break;
            }
            case 7:
                Failures.raise(((FailureHolder) target).error);
                throw null;
            case 8:
                ((EntryDispatcher) target).dispatch((OutputConfig) arg1, (Map.Entry) arg2);
                break;
            case 9: {
                EffectNode effectNode = (EffectNode) target;
                Runnable ifReleased = (Runnable) arg1;
                Runnable otherwise = (Runnable) arg2;

                // Same released check as kind 6, but against an effect node: arg1 if released,
                // arg2 otherwise.
                if (effectNode.released) {
                    ifReleased.run();
                } else {
                    otherwise.run();
                }

                break;
            }
            case 10: {
                VideoRecorder recorder = (VideoRecorder) target;
                VideoSurfaceRequest surfaceRequest = (VideoSurfaceRequest) arg1;
                TimebaseKind timebase = (TimebaseKind) arg2;
                // An earlier request that nobody has serviced yet is declined before it is
                // replaced, so its requester is not left waiting.
                if (recorder.latestSurfaceRequest != null && !recorder.latestSurfaceRequest.isServiced()) {
                    recorder.latestSurfaceRequest.decline();
                }
                recorder.latestSurfaceRequest = surfaceRequest;
                recorder.latestTimebase = timebase;
                // The new request and timebase are stored first, so onSurfaceRequested and later
                // branches see them as the latest.
                recorder.onSurfaceRequested(surfaceRequest, timebase, true);
                break;
            }
            case 11: {
                RecorderSurfaceListener surfaceListener = (RecorderSurfaceListener) target;
                VideoSurfaceRequest surfaceRequest = (VideoSurfaceRequest) arg1;
                TimebaseKind timebase = (TimebaseKind) arg2;
                Object owner = surfaceListener.recorder;
                // An unserviced request may be given a new encoder session; a serviced one skips
                // straight to the warning below.
                if (!surfaceRequest.isServiced()) {
                    VideoRecorder recorder = (VideoRecorder) owner;
                    EncoderSession videoEncoderSession = recorder.encoderSession;
                    int state = Ordinals.ordinal(videoEncoderSession.state);
                    // States 1 and 3 keep the session only for the same request without a persistent recording
                    boolean keepSession;
                    // Worked case: state 1 with the same request and no persistent recording keeps
                    // the session and reaches the warning; state 0, 2 or 4 always builds a new
                    // session.
                    switch (state) {
                        case 0:
                        case 2:
                        case 4:
                            keepSession = false;
                            break;
                        case 1:
                        case 3:
                            keepSession = videoEncoderSession.surfaceRequest == surfaceRequest
                                    && !recorder.isPersistentRecordingInProgress();
                            break;
                        default:
                            // Any other ordinal is a state this branch does not know, so it throws
                            // instead of guessing.
                            throw new IllegalStateException("State " + StateNames.describe(videoEncoderSession.state) + " is not handled");
                    }

                    if (!keepSession) {
                        SequentialExecutor sequentialExecutor = recorder.sequentialExecutor;
                        EncoderFactory encoderFactory = recorder.encoderFactory;
                        Executor recorderExecutor = recorder.executor;
                        // The new session shares the recorder's sequential executor and encoder
                        // factory, so its work is ordered with the recorder's own tasks.
                        EncoderSession newSession = new EncoderSession(encoderFactory, sequentialExecutor, recorderExecutor);
                        MediaSettings mediaSettings = (MediaSettings) VideoRecorder.getObservableValue(recorder.mediaSpec);
                        ResolvedProfiles encoderProfiles = recorder.encoderProfiles;
                        AsyncResult future;
                        // configure is accepted only from the initial state; otherwise a failed
                        // future reports the state instead of throwing here.
                        if (Ordinals.ordinal(newSession.state) != 0) {
                            future = new FailedFuture(new IllegalStateException("configure() shouldn't be called in ".concat(StateNames.describe(newSession.state))));
                        } else {
                            // The state is moved before the futures are built, so a second
                            // configure on this session takes the failed-future path.
                            newSession.state = 2;
                            newSession.surfaceRequest = surfaceRequest;
                            Logger.debug("VideoEncoderSession", "Create VideoEncoderSession: " + newSession);
                            newSession.readyFuture = FutureAdapter.create(new EncoderSessionTask(newSession, 0));
                            newSession.releasedFuture = FutureAdapter.create(new EncoderSessionTask(newSession, 1));
                            CompleterFuture setupFuture = FutureAdapter.create(new EncoderSessionSetup(newSession, surfaceRequest, timebase, encoderProfiles, mediaSettings));
                            // The setup result is observed on the session's own executor, while
                            // the recorder below gets a shielded view of the same future.
                            FutureUtils.addCallback(setupFuture, new SessionCallback(newSession, 1), newSession.executor);
                            future = FutureUtils.shielded(setupFuture);
                        }

                        // The recorder points at the new session before the setup finishes; the
                        // CameraTask callback then continues on the sequential executor when the
                        // future settles.
                        recorder.encoderSession = newSession;
                        FutureUtils.addCallback(future, new CameraTask(11, surfaceListener, newSession), sequentialExecutor);
                        // Leaves the whole kind switch, so the warning below is logged only when
                        // the session was kept or the request was already serviced.
                        break;
                    }
                }

                Logger.warn("Recorder", "Ignore the SurfaceRequest " + surfaceRequest + " isServiced: " + surfaceRequest.isServiced() + " VideoEncoderSession: " + ((VideoRecorder) owner).encoderSession + " has been configured with a persistent in-progress recording.");
                break;
            }
            case 12: {
                AtomicBoolean atomicBoolean = (AtomicBoolean) target;
                SessionConfigBase sessionConfig = (SessionConfigBuilder) arg1;
                CaptureCallback removedCallback = (CaptureCallback) arg2;
                RecorderState defaultState = RecorderStates.DEFAULT;
                // Must run on the main thread; checkState fails otherwise, before anything
                // changes.
                Checks.checkState("Surface update cancellation should only occur on main thread.", Threads.isMainThread());
                // The flag is set before the callback is removed, so code that checks it can tell
                // that the update was cancelled.
                atomicBoolean.set(true);
                // The callback is removed from both the camera callback list and the session
                // callback list, so neither path calls it again.
                sessionConfig.captureConfig.cameraCallbacks.remove(removedCallback);
                sessionConfig.sessionCallbacks.remove(removedCallback);
                break;
            }
            case 13: {
                AudioSource audioSource = (AudioSource) target;
                Executor callbackExecutor = (Executor) arg1;
                Binding audioCallback = (Binding) arg2;
                int sourceState = Ordinals.ordinal(audioSource.state);
                // Callbacks are taken only in the first state; states 1 and 2 mean the source has
                // started and raise an AssertionError, and any other state is silently ignored.
                if (sourceState != 0) {
                    if (sourceState == 1 || sourceState == 2) {
                        throw new AssertionError("The audio recording callback must be registered before the audio source is started.");
                    }
                    break;
                }
                audioSource.callbackExecutor = callbackExecutor;
                audioSource.callback = audioCallback;
                break;
            }
            case 14: {
                AudioStreamWrapper stream = (AudioStreamWrapper) target;
                ChangeObserver observer = (ChangeObserver) arg2;
                Executor observerExecutor = (Executor) arg1;
                // The observer is added together with the executor that will deliver changes to
                // it.
                stream.observable.addObserver(observer, observerExecutor);
                break;
            }
            case 15: {
                MediaEncoder encoder = (MediaEncoder) target;
                List returnedBuffers = (List) arg1;
                Runnable afterStop = (Runnable) arg2;
                // State 8 skips touching the codec, but the after-stop action and the state
                // handling below still run.
                if (encoder.state != 8) {
                    if (!returnedBuffers.isEmpty()) {
                        Logger.debug(encoder.tag, "encoded data and input buffers are returned");
                    }

                    // With surface input, no end of stream yet and the quirk absent, the codec is
                    // flushed instead of stopped, and flushed records that choice.
                    if (encoder.input instanceof SurfaceInput && !encoder.endOfStream
                            && QuirkRegistry.instance.find(StopCodecAfterSurfaceRemovalCrashMediaServerQuirk.class) == null) {
                        encoder.codec.flush();
                        encoder.flushed = true;
                    } else {
                        encoder.codec.stop();
                    }
                }

                // The after-stop action runs before the state is read again, so a state it sets
                // decides the branch below.
                if (afterStop != null) {
                    afterStop.run();
                }

                int encoderState = encoder.state;
                // State 7 ends in release, with no reset or restart.
                if (encoderState == 7) {
                    encoder.release();
                    break;
                }

                // A flushed codec skips reset, so the flush path keeps the codec configured.
                if (!encoder.flushed) {
                    encoder.reset();
                }
                encoder.setState(1);
                // Worked case: state 6 gives reset (unless flushed), setState(1), start, then
                // pause; state 5 starts without pausing; other states stay at 1.
                if (encoderState == 5 || encoderState == 6) {
                    encoder.start();
                    if (encoderState == 6) {
                        encoder.pause();
                    }
                }
                break;
            }
            case 16: {
                ObserverRegistry registry = (ObserverRegistry) target;
                ValueObserver listener = (ValueObserver) arg2;
                Executor exec = (Executor) arg1;
                Map observers = registry.observers;
                // The executor is stored per listener, so registering the same listener again
                // replaces its executor.
                observers.put(listener, exec);
                StateSnapshot currentState = registry.currentState;
                // The new listener gets the current state at once on its own executor, so it does
                // not wait for the next change.
                exec.execute(new ProcessingTask(19, listener, currentState));
                break;
            }
            case 17: {
                EncoderCallbackHost host = (EncoderCallbackHost) target;
                EncoderListener encoderListener = (EncoderListener) arg2;
                Executor listenerExecutor = (Executor) arg1;
                MediaEncoder hostEncoder = host.encoder;
                // Nothing is posted once the encoder is in state 8.
                if (hostEncoder.state != 8) {
                    try {
                        listenerExecutor.execute(new ListenerTask(encoderListener, 0));
                    } catch (RejectedExecutionException rejected) {
                        Logger.error(hostEncoder.tag, "Unable to post to the supplied executor.", rejected);
                    }
                }
                break;
            }
            case 18: {
                EmojiInitializer init = (EmojiInitializer) target;
                LoaderCallback loaderCallback = (LoaderCallback) arg1;
                ThreadPoolExecutor threadPoolExecutor = (ThreadPoolExecutor) arg2;
                try {
                    FontConfig fontConfig = FontConfigs.create(init.context);

                    // The null case throws inside the try, so it ends in the same onFailed and
                    // shutdown path as any other failure.
                    if (fontConfig == null) {
                        throw new RuntimeException("EmojiCompat font provider not available on this device.");
                    }

                    FontLoader fontLoader = fontConfig.loader;
                    // The executor is set under the loader's lock before load is called, so the
                    // loader sees it when loading starts.
                    synchronized (fontLoader.lock) {
                        fontLoader.executor = threadPoolExecutor;
                    }
                    fontConfig.loader.load(new LoadCallback(loaderCallback, threadPoolExecutor));
                } catch (Throwable failure) {
                    // On failure the caller is told and the thread pool is shut down, because no
                    // load will use it.
                    loaderCallback.onFailed(failure);
                    threadPoolExecutor.shutdown();
                }
                break;
            }
            case 19: {
                ViewGroup viewGroup = (ViewGroup) target;
                View viewToAnimate = (View) arg1;
                AnimationEffect animationEffect = (AnimationEffect) arg2;

                // The view's pending transition is ended before the effect is marked complete on
                // its operation.
                viewGroup.endViewTransition(viewToAnimate);
                animationEffect.info.operation.completeEffect(animationEffect);
                break;
            }
            case 20: {
                Operation lastInOperation = (Operation) target;
                Operation firstOutOperation = (Operation) arg1;
                SharedElementEffect sharedElementEffect = (SharedElementEffect) arg2;
                FragmentNode lastIn = lastInOperation.fragment;
                FragmentNode firstOut = firstOutOperation.fragment;
                ElementMap sharedElements = sharedElementEffect.sharedElements;
                TransitionImpl transitionImpl = TransitionImpls.platform;
                break;
            }
            case 21: {
                TransitionSupport impl = (TransitionSupport) target;
                View targetView = (View) arg1;
                Rect lastInEpicenterRect = (Rect) arg2;

                // Computes the target view's bounds into the given rect.
                TransitionSupport.computeBounds(targetView, lastInEpicenterRect);
                break;
            }
            case 22: {
                PlayerTask playerTask = (PlayerTask) target;
                ListBuilder queueBuilder = (ListBuilder) arg1;
                PeriodId readingPeriod = (PeriodId) arg2;

                // The builder is turned into a list, then copied into the tracker as its own
                // immutable queue.
                ImmutableSeq queue = queueBuilder.build();
                AnalyticsCollector collector = (AnalyticsCollector) playerTask.analyticsCollector;
                PlayerHandle player = collector.player;
                // Calling getClass on the player and the tracker throws NullPointerException early
                // if either is missing.
                player.getClass();
                MediaPeriodQueueTracker queueTracker = collector.queueTracker;
                queueTracker.getClass();
                queueTracker.queue = ImmutableSequence.copyOf(queue);
                // With a non-empty queue the first entry becomes the playing period and arg2 the
                // reading period; an empty queue leaves both as they were.
                if (!queue.isEmpty()) {
                    PeriodId playingPeriod = (PeriodId) queue.get(0);
                    queueTracker.playingPeriod = playingPeriod;
                    // Fails with NullPointerException if no reading period was supplied for a
                    // non-empty queue.
                    readingPeriod.getClass();
                    queueTracker.readingPeriod = readingPeriod;
                }

                // The current period is worked out only when none is set yet, from the player, the
                // new queue and the playing period.
                if (queueTracker.currentPeriod == null) {
                    queueTracker.currentPeriod = MediaPeriodQueueTracker.findCurrentPeriod(player, queueTracker.queue, queueTracker.playingPeriod, queueTracker.period);
                }

                // The tracker is then brought up to date with the player's current timeline.
                queueTracker.updateTimeline(((PlayerEngine) player).currentTimeline());
                break;
            }
            case 23: {
                Binding errorBinding = (Binding) target;
                Pair pair = (Pair) arg1;
                Exception exception = (Exception) arg2;
                AnalyticsSink sink = ((PlaybackHost) errorBinding.second).analyticsSink;
                // The pair carries the window index first and the period second; a null index
                // fails when it is unboxed.
                int windowIndex = (Integer) pair.first;
                PeriodId periodId = (PeriodId) pair.second;
                ((AnalyticsCollector) sink).onError(windowIndex, periodId, exception);
                break;
            }
            case 24: {
                Binding formatBinding = (Binding) target;
                TrackFormat format = (TrackFormat) arg1;
                ReuseEvaluation evaluation = (ReuseEvaluation) arg2;

                PlayerListenerBridge bridge = (PlayerListenerBridge) formatBinding.second;
                int sdkInt = PlatformInfo.sdkInt;
                PlayerEngine engine = bridge.player;
                engine.getClass();
                AnalyticsCollector analytics = (AnalyticsCollector) engine.analytics;
                // A fresh event time is made for each event, and the task carries the format and
                // the reuse evaluation to the listeners.
                EventTime eventTime = analytics.newEventTime();
                analytics.sendEvent(eventTime, 1009, new EventTask(eventTime, format, evaluation, 1));
                break;
            }
            case 25: {
                DrmEventEntry entry = (DrmEventEntry) target;
                DrmListener drmListener = (DrmListener) arg1;
                Exception drmError = (Exception) arg2;
                // Forwards the DRM error with the entry's window index and period.
                drmListener.onDrmError(entry.windowIndex, entry.periodId, drmError);
                break;
            }
            case 26: {
                SessionResponseHandler handler = (SessionResponseHandler) target;
                String sessionId = (String) arg1;
                TrackResponse response = (TrackResponse) arg2;
                SessionState sessionState = handler.owner.session;
                // The session id is stored before the transport check, so it is kept even when the
                // response has no transport.
                sessionState.sessionId = sessionId;
                Transport transport = response.transport();
                StreamClient client = sessionState.client;
                if (transport != null) {
                    StreamPlayback playback = client.playback;
                    int trackIndex = response.trackIndex();
                    TransportRegistry registry = playback.transports;
                    // A transport is registered under its track index, and a later response for
                    // the same track replaces it.
                    registry.byTrack.put(trackIndex, transport);
                    client.hasTransports = true;
                }

                // Setup goes on whether or not this response carried a transport.
                client.continueSetup();
                break;
            }
            case 27: {
                MessageSender sender = (MessageSender) target;
                byte[] message = (byte[]) arg1;
                try {
                    // A failed write is caught here and not rethrown to the executor.
                    sender.output.write(message);
                } catch (Exception writeError) {
                    if (!sender.channel.closed) {
                        sender.channel.listener.getClass();
                    }
                }
                break;
            }
            default: {
                // Any kind not listed above lands here and is treated as a source load event.
                SourceEventEntry sourceEntry = (SourceEventEntry) target;
                SourceEventListener sourceListener = (SourceEventListener) arg1;
                LoadInfo loadInfo = (LoadInfo) arg2;
                // Forwards the load info with the entry's window index and period.
                sourceListener.onLoadEvent(sourceEntry.windowIndex, sourceEntry.periodId, loadInfo);
                break;
            }
        }
    }
}
