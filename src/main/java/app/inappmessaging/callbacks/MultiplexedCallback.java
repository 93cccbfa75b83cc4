/*
 * Dispatches one callback object across six interfaces: the selector fixed at construction picks
 * the branch in whichever interface method is called, and the target is the object that branch
 * casts and acts on. The branches cover in-app message display and trigger or test-device
 * bookkeeping, image-available handling, torch-capture futures, message handlers that answer
 * through a reply object, no-op replies, and database or cursor functions. Selector numbers are
 * read separately by each method, so one number means unrelated things in different methods. The
 * target's type must match the branch that runs, or the cast throws ClassCastException.
 */
package app.inappmessaging.callbacks;

import a8.InstanceManager;

import android.database.Cursor;
import android.text.TextUtils;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.inappmessaging.FirebaseInAppMessagingDisplay;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import app.camera.tasks.WriteBatch;
import app.camera.tasks.ZslControl;

import y.CountingImageReader;

/**
 * Instances are immutable pairs of target and selector. Every interface method switches on the
 * selector alone, and any value a method does not list falls into its default branch.
 */
public final class MultiplexedCallback implements g6.Consumer, W7.MessageHandler, W7.Reply, I8.CursorFunction, D.AsyncFunction, A.OnImageAvailableListener {
    /**
     * Receiver of the selected branch; its expected type depends on both the method called and the
     * selector.
     */
    public final Object target;
    /**
     * Chooses the branch inside each interface method; the numbering is independent per method.
     */
    public final int selector;

    @Override
    public void accept(Object one){
        // Selectors 0 to 3 have their own branches here; any other value treats the target as a
        // campaign and the argument as a Boolean.
        switch (this.selector) {
            case 0: {
                m6.InAppMessaging messaging = (m6.InAppMessaging) this.target;
                A6.TriggeredInAppMessage triggered = (A6.TriggeredInAppMessage) one;
                // With no display registered the triggered message is dropped silently; nothing is
                // queued for later.
                FirebaseInAppMessagingDisplay display = messaging.f;
                if (display != null) {
                    A6.InAppMessage inAppMessage = triggered.a;
                    w6.DisplayCallbacksFactory factory = messaging.b;
                    w6.MetricsLogger metricsLogger = factory.g;
                    String triggeringEvent = triggered.b;
                    w6.CampaignCache campaignCache = factory.e;
                    A6.RateLimit rateLimit = factory.f;
                    w6.ImpressionStorage impressionStorage = factory.a;
                    z6.Clock clock = factory.b;
                    w6.Schedulers schedulers = factory.c;
                    w6.RateLimiter rateLimiter = factory.d;
                    w6.DataCollection dataCollection = factory.h;
                    // Builds a fresh callbacks object for each display from the factory's shared
                    // collaborators plus this message and its triggering event, so per-message
                    // state is not reused across displays.
                    display.displayMessage(inAppMessage, new o2.DisplayCallbacks(impressionStorage, clock, schedulers, rateLimiter, campaignCache, rateLimit, metricsLogger, dataCollection, inAppMessage, triggeringEvent));
                }
                return;
            }
            case 1: {
                TaskCompletionSource taskCompletionSource = (TaskCompletionSource) this.target;
                // Completes the wrapped task with whatever value arrives.
                taskCompletionSource.setResult(one);
                return;
            }
            case 2: {
                w6.EventsManager eventsManager = (w6.EventsManager) this.target;
                S6.FetchResponse response = (S6.FetchResponse) one;
                eventsManager.getClass();
                // A set removes duplicates, so an event name used by several triggers or campaigns
                // is counted once.
                HashSet hashSet = new HashSet();
                Iterator it = response.campaigns().iterator();
                while (it.hasNext()) {
                    for (m6.Trigger trigger : (Iterable<m6.Trigger>) ((R6.Campaign) it.next()).triggers()) {
                        // Triggers whose event name is null or empty are skipped;
                        // TextUtils.isEmpty treats both the same.
                        if (!TextUtils.isEmpty(trigger.event().name())) {
                            hashSet.add(trigger.event().name());
                        }
                    }
                }
                // Only logs when more than 50 distinct names were collected, for example 51 names
                // across all campaigns.
                if (hashSet.size() > 50) {
                    logging.DebugLog.info("Too many contextual triggers defined - limiting to 50");
                }
                logging.DebugLog.debug("Updating contextual triggers for the following analytics events: " + hashSet);
                eventsManager.c.a(hashSet);
                return;
            }
            case 3: {
                w6.DeviceHelper deviceHelper = (w6.DeviceHelper) this.target;
                S6.FetchResponse response = (S6.FetchResponse) one;
                // Once the device has been marked as a test device, later responses skip all of
                // this, including the fresh-install counting.
                if (!deviceHelper.b) {
                    boolean freshInstall = deviceHelper.c;
                    w6.PreferenceStore preferences = deviceHelper.a;
                    if (freshInstall) {
                        // Counts responses seen while still a fresh install; starting from 0, the
                        // fifth response brings the count to 5, which clears the flag in memory
                        // and in preferences.
                        int count = deviceHelper.d + 1;
                        deviceHelper.d = count;
                        if (count >= 5) {
                            // The in-memory flag is cleared together with the stored value so both
                            // stay in step.
                            deviceHelper.c = false;
                            preferences.a("fresh_install", false);
                        }
                    }
                    Iterator it = response.campaigns().iterator();
                    while (it.hasNext()) {
                        // The first test campaign is enough; the loop breaks so the flag is
                        // written and logged once per response.
                        if (((R6.Campaign) it.next()).isTest()) {
                            deviceHelper.b = true;
                            preferences.a("test_device", true);
                            logging.DebugLog.info("Setting this device as a test device");
                            break;
                        }
                    }
                }
                return;
            }
            default: {
                R6.Campaign campaign = (R6.Campaign) this.target;
                Boolean bool = (Boolean) one;
                // Campaign kind 1 logs by the plain payload id and kind 2 by the experiment
                // payload id; any other kind logs nothing.
                if (app.camera.tasks.EnumValues.same(campaign.kind(), 1)) {
                    logging.DebugLog.info("Already impressed campaign " + campaign.plainPayload().id() + " ? : " + bool);
                } else if (app.camera.tasks.EnumValues.same(campaign.kind(), 2)) {
                    logging.DebugLog.info("Already impressed experiment " + campaign.experimentPayload().id() + " ? : " + bool);
                }
                return;
            }
        }
    }

    @Override
    public void a(A.ImageReaderProxy reader) {
        // Selector 0 feeds the newest image onward; any other selector counts the callback before
        // delegating.
        switch (this.selector) {
            case 0: {
                ZslControl zslControl = (ZslControl) this.target;
                zslControl.getClass();
                try {
                    // acquireLatestImage may return null when no image is ready, and that case is
                    // simply skipped.
                    y.ImageProxy image = reader.acquireLatestImage();
                    if (image != null) {
                        zslControl.b.j(image);
                    }
                } catch (IllegalStateException e) {
                    logging.Logger.warn("ZslControlImpl", "Failed to acquire latest image IllegalStateException = " + e.getMessage());
                }
                return;
            }
            default: {
                CountingImageReader imageReader = (CountingImageReader) this.target;
                // The counter is incremented under the lock on field a, while the call to d below
                // runs outside the lock.
                synchronized (imageReader.a) {
                    imageReader.c++;
                }
                imageReader.d(reader);
                return;
            }
        }
    }

    @Override
    public r5.ListenerFuture apply(Object t) {
        r5.ListenerFuture result;
        switch (this.selector) {
            case 0: {
                app.camera.tasks.TorchCaptureStep captureTask = (app.camera.tasks.TorchCaptureStep) this.target;
                Boolean enabled = (Boolean) t;
                captureTask.getClass();
                // Only an explicit TRUE waits for a result; false or null fall through to an
                // already-completed future.
                if (Boolean.TRUE.equals(enabled)) {
                    long timeoutNanos = captureTask.g;
                    app.camera.tasks.ConvergenceChecker checker = new app.camera.tasks.ConvergenceChecker(0);
                    // The stored timeout is in nanoseconds and is converted for the resolver; for
                    // example 2_000_000_000 ns becomes 2000 ms.
                    long millis = TimeUnit.NANOSECONDS.toMillis(timeoutNanos);
                    app.camera.tasks.FirstResultListener resultListener = new app.camera.tasks.FirstResultListener(checker);
                    app.camera.tasks.CameraControl cameraControl = captureTask.d;
                    // The listener is registered before its removal is scheduled, so it is in
                    // place when results start arriving.
                    cameraControl.r(resultListener);
                    b.ResultListenerRemoval removeListener = new b.ResultListenerRemoval(7, cameraControl, resultListener);
                    b0.Completer future = resultListener.b;
                    // When the listener's future completes, the removal task runs on the camera
                    // control's executor field c, unregistering the listener.
                    future.b.a(removeListener, cameraControl.c);
                    // Wraps the listener's future with the timeout in milliseconds and the step's
                    // field c, then adapts it into the returned future type.
                    result = S6.CallbackToFutureAdapter.x(new D.TimeoutResolver(millis, future, captureTask.c));
                } else {
                    // Already-completed future holding null, so callers chaining on the result do
                    // not wait.
                    result = D.ImmediateFutures.e(null);
                }
                return result;
            }
            default: {
                n9.Function1 function = (n9.Function1) this.target;
                // Rejects a null function before invoking it; the function's returned future is
                // passed through unchanged.
                guards.NullChecks.requireParam(function, "$tmp0");
                return (r5.ListenerFuture) function.invoke(t);
            }
        }
    }

    @Override
    public void c(Object args, v6.HandlerReply reply) {
        // Each branch replies exactly once through reply.f with a list whose index 0 holds the
        // result, or null for a void call. Any Throwable from the handler replaces that list with
        // the one built by ErrorReplies.p0.
        switch (this.selector) {
            case 4: {
                a8.InstanceCreator handler = (a8.InstanceCreator) this.target;
                ArrayList result = new ArrayList();
                // Identifiers arrive as any Number and are widened to Long; a null entry stays
                // null and is passed on as null.
                Number number = (Number) ((ArrayList) args).get(0);
                try {
                    handler.b(number == null ? null : Long.valueOf(number.longValue()));
                    result.add(0, null);
                } catch (Throwable th) {
                    result = y.ErrorReplies.p0(th);
                }
                reply.f(result);
                return;
            }
            case 5: {
                a8.CameraObjectFactory handler = (a8.CameraObjectFactory) this.target;
                ArrayList result = new ArrayList();
                Number number = (Number) ((ArrayList) args).get(0);
                Number number2 = (Number) ((ArrayList) args).get(1);
                Number number3 = (Number) ((ArrayList) args).get(2);
                try {
                    Long valueOf = number == null ? null : Long.valueOf(number.longValue());
                    Long valueOf2 = number2 == null ? null : Long.valueOf(number2.longValue());
                    Long valueOf3 = number3 == null ? null : Long.valueOf(number3.longValue());
                    InstanceManager instanceManager = (InstanceManager) handler.b;
                    ((e7.CameraObjectProxy) handler.c).getClass();
                    // The width and height are unboxed inside the try, so a null dimension raises
                    // NullPointerException and is returned as an error reply.
                    instanceManager.add(new L.Size(valueOf2.intValue(), valueOf3.intValue()), valueOf);
                    result.add(0, null);
                } catch (Throwable th) {
                    result = y.ErrorReplies.p0(th);
                }
                reply.f(result);
                return;
            }
            case 12: {
                a8.CameraObjectFactory handler = (a8.CameraObjectFactory) this.target;
                ArrayList result = new ArrayList();
                Number number = (Number) ((ArrayList) args).get(0);
                Map map = (Map) ((ArrayList) args).get(1);
                try {
                    Long valueOf = number == null ? null : Long.valueOf(number.longValue());
                    handler.k(valueOf, map);
                    result.add(0, null);
                } catch (Throwable th) {
                    result = y.ErrorReplies.p0(th);
                }
                reply.f(result);
                return;
            }
            case 15: {
                a8.CameraObjectFactory handler = (a8.CameraObjectFactory) this.target;
                ArrayList result = new ArrayList();
                Number number = (Number) ((ArrayList) args).get(0);
                // A null mode entry maps to 0; otherwise the integer is used as an index into the
                // EnumValues.p array and the value there is passed on.
                int primaryMode = ((ArrayList) args).get(1) == null ? 0 : app.camera.tasks.EnumValues.p(6)[((Integer) ((ArrayList) args).get(1)).intValue()];
                int secondaryMode = ((ArrayList) args).get(2) == null ? 0 : app.camera.tasks.EnumValues.p(4)[((Integer) ((ArrayList) args).get(2)).intValue()];
                try {
                    Long valueOf = number == null ? null : Long.valueOf(number.longValue());
                    handler.c(valueOf, primaryMode, secondaryMode);
                    result.add(0, null);
                } catch (Throwable th) {
                    result = y.ErrorReplies.p0(th);
                }
                reply.f(result);
                return;
            }
            case 16: {
                a8.CameraObjectFactory handler = (a8.CameraObjectFactory) this.target;
                ArrayList result = new ArrayList();
                Number number = (Number) ((ArrayList) args).get(0);
                List list = (List) ((ArrayList) args).get(1);
                Boolean bool = (Boolean) ((ArrayList) args).get(2);
                try {
                    Long valueOf = number == null ? null : Long.valueOf(number.longValue());
                    handler.j(valueOf, list, bool);
                    result.add(0, null);
                } catch (Throwable th) {
                    result = y.ErrorReplies.p0(th);
                }
                reply.f(result);
                return;
            }
            case 18: {
                a8.CameraObjectFactory handler = (a8.CameraObjectFactory) this.target;
                ArrayList result = new ArrayList();
                Number number = (Number) ((ArrayList) args).get(0);
                try {
                    Long valueOf = number == null ? null : Long.valueOf(number.longValue());
                    e7.CameraObjectProxy proxy = (e7.CameraObjectProxy) handler.c;
                    y.FocusMeteringAction instance = (y.FocusMeteringAction) ((InstanceManager) handler.b).get(valueOf);
                    proxy.getClass();
                    // Looks the stored instance up by its identifier and replies with its boolean
                    // field a.
                    result.add(0, Boolean.valueOf(instance.a));
                } catch (Throwable th) {
                    result = y.ErrorReplies.p0(th);
                }
                reply.f(result);
                return;
            }
            case 20: {
                // The target here is another MultiplexedCallback whose own target supplies the
                // instance manager.
                MultiplexedCallback inner = (MultiplexedCallback) this.target;
                ArrayList result = new ArrayList();
                try {
                    InstanceManager instanceManager = ((a8.f_2) inner.target).a;
                    // Clears all four maps of the instance manager together so identifiers and
                    // instances do not refer to entries that are gone.
                    instanceManager.identifiers.clear();
                    instanceManager.weakInstances.clear();
                    instanceManager.strongInstances.clear();
                    instanceManager.weakReferenceIds.clear();
                    result.add(0, null);
                } catch (Throwable th) {
                    result = y.ErrorReplies.p0(th);
                }
                reply.f(result);
                return;
            }
            case 22: {
                B1.b_2 handler = (B1.b_2) this.target;
                ArrayList result = new ArrayList();
                Number number = (Number) ((ArrayList) args).get(0);
                try {
                    Long valueOf = number == null ? null : Long.valueOf(number.longValue());
                    InstanceManager instanceManager = (InstanceManager) handler.a;
                    // Forces a NullPointerException for a null identifier, which becomes an error
                    // reply instead of a map removal with a null key.
                    valueOf.getClass();
                    // releaseFinalized runs before the strong reference is dropped.
                    instanceManager.releaseFinalized();
                    instanceManager.strongInstances.remove(valueOf);
                    result.add(0, null);
                } catch (Throwable th) {
                    result = y.ErrorReplies.p0(th);
                }
                reply.f(result);
                return;
            }
            case 25: {
                a8.InstanceCreator handler = (a8.InstanceCreator) this.target;
                ArrayList result = new ArrayList();
                Number number = (Number) ((ArrayList) args).get(0);
                try {
                    handler.b(number == null ? null : Long.valueOf(number.longValue()));
                    result.add(0, null);
                } catch (Throwable th) {
                    result = y.ErrorReplies.p0(th);
                }
                reply.f(result);
                return;
            }
            default: {
                a8.W_2 handler = (a8.W_2) this.target;
                ArrayList result = new ArrayList();
                Number number = (Number) ((ArrayList) args).get(0);
                try {
                    Long valueOf = number == null ? null : Long.valueOf(number.longValue());
                    // The looked-up value becomes index 0 of the reply list.
                    result.add(0, ((a8.InstanceLookup) handler).b(valueOf));
                } catch (Throwable th) {
                    result = y.ErrorReplies.p0(th);
                }
                reply.f(result);
                return;
            }
        }
    }

    @Override
    public void f(Object result) {
        // Every branch only casts the target and discards the result, so a reply has no effect
        // beyond a ClassCastException when the target has the wrong type.
        switch (this.selector) {
            case 3: {
                ((I6.ReplyReceiver) this.target).getClass();
                return;
            }
            case 6: {
                ((I6.ReplyReceiver) this.target).getClass();
                return;
            }
            case 7: {
                ((I6.ReplyReceiver) this.target).getClass();
                return;
            }
            case 8: {
                ((I6.ReplyReceiver) this.target).getClass();
                return;
            }
            case 9: {
                ((a8.r_2) this.target).getClass();
                return;
            }
            case 10: {
                ((I6.ReplyReceiver) this.target).getClass();
                return;
            }
            case 11: {
                ((a8.v_2) this.target).getClass();
                return;
            }
            case 13: {
                ((I6.ReplyReceiver) this.target).getClass();
                return;
            }
            case 14: {
                ((I6.ReplyReceiver) this.target).getClass();
                return;
            }
            case 17: {
                ((I6.ReplyReceiver) this.target).getClass();
                return;
            }
            case 19: {
                ((I6.ReplyReceiver) this.target).getClass();
                return;
            }
            case 21: {
                ((I6.ReplyReceiver) this.target).getClass();
                return;
            }
            case 23: {
                ((a8.K_2) this.target).getClass();
                return;
            }
            case 24: {
                ((I6.ReplyReceiver) this.target).getClass();
                return;
            }
            case 27: {
                ((I6.ReplyReceiver) this.target).getClass();
                return;
            }
            case 28: {
                ((I6.ReplyReceiver) this.target).getClass();
                return;
            }
            default: {
                ((I6.ReplyReceiver) this.target).getClass();
                return;
            }
        }
    }

    @Override
    public Object applyTo(Object cursor) {
        // Branches 0 to 3 take a database client as the argument; branches 4 and up take an
        // Android Cursor row.
        switch (this.selector) {
            case 0: {
                W5.LimitedQuery request = (W5.LimitedQuery) this.target;
                Z5.DatabaseClient client = (Z5.DatabaseClient) cursor;
                Z5.PathQuery query = request.query.pathQuery;
                // The termination check runs before any work is queued, so a terminated client
                // fails here instead of receiving a task.
                client.verifyNotTerminated();
                TaskCompletionSource source = new TaskCompletionSource<>();
                client.queue.enqueue(new t.LimitedQueryTask(client, query, request.limit, source, 10));
                // The returned task completes only when the queued task sets a value or error on
                // this source.
                return source.getTask();
            }
            case 1: {
                W5.Query request = (W5.Query) this.target;
                Z5.DatabaseClient client = (Z5.DatabaseClient) cursor;
                request.getClass();
                client.verifyNotTerminated();
                // Runs the query callable on the queue's runner, then transforms its result
                // through the count continuation before handing it back.
                return client.queue.runner.call(new B3.QueryCallable(6, client, request.pathQuery)).continueWith(new g1.CountContinuation(11));
            }
            case 2: {
                W5.NamedQueryRequest request = (W5.NamedQueryRequest) this.target;
                Z5.DatabaseClient client = (Z5.DatabaseClient) cursor;
                request.getClass();
                client.verifyNotTerminated();
                return client.queue.runner.call(new B3.QueryCallable(5, client, request.name));
            }
            case 3: {
                WriteBatch pending = (WriteBatch) this.target;
                Z5.DatabaseClient client = (Z5.DatabaseClient) cursor;
                // Writes the batch's field d through the client and returns whatever the write
                // call produces.
                return client.write(pending.d);
            }
            case 4: {
                H4.TextDecoder decoder = (H4.TextDecoder) this.target;
                Cursor row = (Cursor) cursor;
                decoder.getClass();
                // Reads the blob from column 0 and the int from column 1; the default branch reads
                // them in the opposite columns.
                return decoder.G(row.getBlob(0), row.getInt(1));
            }
            default: {
                l.OffsetTextDecoder decoder = (l.OffsetTextDecoder) this.target;
                Cursor row = (Cursor) cursor;
                decoder.getClass();
                // Here the int is in column 0 and the blob in column 1, the reverse of case 4.
                int value = row.getInt(0);
                return decoder.n(row.getBlob(1), value);
            }
        }
    }

    /**
     * Stores the pair without validation; a wrong target type only shows when a branch casts it.
     */
    public MultiplexedCallback(Object target, int selector) {
        this.selector = selector;
        this.target = target;
    }
}
