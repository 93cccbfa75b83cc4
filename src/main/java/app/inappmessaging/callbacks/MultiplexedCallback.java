package app.inappmessaging.callbacks;

import a8.u0_2;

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

import app.camera.tasks.B0_2;
import app.camera.tasks.q1_2;

import y.q0_2;

/**
 * One class stands in for many small callbacks: the interface method called and the selector
 * together pick the behaviour, so each selector value means something different per method and the
 * pair given to the constructor must match the interface it is used through.
 */
public final class MultiplexedCallback implements g6.p_2, W7.c_2, W7.b_2, I8.b_2, D.a_2, A.m0_2 {
    public final Object target;
    public final int selector;

    @Override
    public void accept(Object one){
        switch (this.selector) {
            case 0: {
                m6.s_2 messaging = (m6.s_2) this.target;
                A6.n_2 triggered = (A6.n_2) one;
                FirebaseInAppMessagingDisplay display = messaging.f;
                if (display != null) {
                    A6.h_2 inAppMessage = triggered.a;
                    w6.l_2 factory = messaging.b;
                    w6.C_2 metricsLogger = factory.g;
                    String triggeringEvent = triggered.b;
                    w6.f_2 campaignCache = factory.e;
                    A6.b_2 rateLimit = factory.f;
                    w6.t_2 impressionStorage = factory.a;
                    z6.a_2 clock = factory.b;
                    w6.S_2 schedulers = factory.c;
                    w6.P_2 rateLimiter = factory.d;
                    w6.i_2 dataCollection = factory.h;
                    display.displayMessage(inAppMessage, new o2.a_2(impressionStorage, clock, schedulers, rateLimiter, campaignCache, rateLimit, metricsLogger, dataCollection, inAppMessage, triggeringEvent));
                }
                return;
            }
            case 1: {
                TaskCompletionSource taskCompletionSource = (TaskCompletionSource) this.target;
                taskCompletionSource.setResult(one);
                return;
            }
            case 2: {
                w6.b_2 eventsManager = (w6.b_2) this.target;
                S6.j_2 response = (S6.j_2) one;
                eventsManager.getClass();
                HashSet hashSet = new HashSet();
                Iterator it = response.A().iterator();
                while (it.hasNext()) {
                    for (m6.j_2 trigger : (Iterable<m6.j_2>) ((R6.c_2) it.next()).E()) {
                        // Empty or null event names are dropped, and the set removes duplicates,
                        // so a trigger shared by several campaigns is registered once.
                        if (!TextUtils.isEmpty(trigger.y().z())) {
                            hashSet.add(trigger.y().z());
                        }
                    }
                }
                // The set is only logged as too large here; it is passed on whole, and any cut to
                // 50 happens inside the receiver, if at all.
                if (hashSet.size() > 50) {
                    logging.DebugLog.info("Too many contextual triggers defined - limiting to 50");
                }
                logging.DebugLog.debug("Updating contextual triggers for the following analytics events: " + hashSet);
                eventsManager.c.a(hashSet);
                return;
            }
            case 3: {
                w6.U_2 deviceHelper = (w6.U_2) this.target;
                S6.j_2 response = (S6.j_2) one;
                // Once marked as a test device the flag is never cleared here, so later responses
                // skip both the install counter and the campaign scan.
                if (!deviceHelper.b) {
                    boolean freshInstall = deviceHelper.c;
                    w6.T_2 preferences = deviceHelper.a;
                    if (freshInstall) {
                        // The fresh-install state lasts for five responses: the fifth call clears
                        // it in memory and in preferences, and further calls do nothing more to
                        // it.
                        int count = deviceHelper.d + 1;
                        deviceHelper.d = count;
                        if (count >= 5) {
                            deviceHelper.c = false;
                            preferences.a("fresh_install", false);
                        }
                    }
                    Iterator it = response.A().iterator();
                    while (it.hasNext()) {
                        // One test campaign in a response is enough; the loop stops at the first
                        // match, because the flag only ever goes from false to true.
                        if (((R6.c_2) it.next()).B()) {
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
                R6.c_2 campaign = (R6.c_2) this.target;
                Boolean bool = (Boolean) one;
                // Only the log text differs between the two campaign kinds; no state changes
                // whichever branch runs.
                if (app.camera.tasks.B_2.b(campaign.C(), 1)) {
                    logging.DebugLog.info("Already impressed campaign " + campaign.F().A() + " ? : " + bool);
                } else if (app.camera.tasks.B_2.b(campaign.C(), 2)) {
                    logging.DebugLog.info("Already impressed experiment " + campaign.A().A() + " ? : " + bool);
                }
                return;
            }
        }
    }

    @Override
    public void a(A.n0_2 reader) {
        switch (this.selector) {
            case 0: {
                q1_2 zslControl = (q1_2) this.target;
                zslControl.getClass();
                // Reading can throw IllegalStateException, for example when the reader is already
                // closed; it is logged and the frame dropped instead of failing the callback
                // thread.
                try {
                    y.l0_2 image = reader.acquireLatestImage();
                    // A null image means no new frame was ready, which is not an error.
                    if (image != null) {
                        zslControl.b.j(image);
                    }
                } catch (IllegalStateException e) {
                    logging.Logger.warn("ZslControlImpl", "Failed to acquire latest image IllegalStateException = " + e.getMessage());
                }
                return;
            }
            default: {
                q0_2 imageReader = (q0_2) this.target;
                // The counter is raised under the reader's own lock so it stays consistent with
                // other code holding that lock, while the handling call after it runs without the
                // lock.
                synchronized (imageReader.a) {
                    imageReader.c++;
                }
                imageReader.d(reader);
                return;
            }
        }
    }

    @Override
    public r5.n_2 apply(Object t) {
        r5.n_2 result;
        switch (this.selector) {
            case 0: {
                app.camera.tasks.V_2 captureTask = (app.camera.tasks.V_2) this.target;
                Boolean enabled = (Boolean) t;
                captureTask.getClass();
                // A null or false flag takes the else branch, giving an already completed future
                // with a null value.
                if (Boolean.TRUE.equals(enabled)) {
                    long timeoutNanos = captureTask.g;
                    app.camera.tasks.T_2 checker = new app.camera.tasks.T_2(0);
                    // The wait is stored in nanoseconds but passed on in milliseconds;
                    // 2,000,000,000 ns becomes 2000 ms.
                    long millis = TimeUnit.NANOSECONDS.toMillis(timeoutNanos);
                    app.camera.tasks.Y_2 resultListener = new app.camera.tasks.Y_2(checker);
                    app.camera.tasks.CameraControl cameraControl = captureTask.d;
                    cameraControl.r(resultListener);
                    b.q_2 removeListener = new b.q_2(7, cameraControl, resultListener);
                    b0.l_2 future = resultListener.b;
                    // The listener is removed on the camera control's executor once the future
                    // finishes, so it is not left registered after the wait ends.
                    future.b.a(removeListener, cameraControl.c);
                    result = S6.l_2.x(new D.h_2(millis, future, captureTask.c));
                } else {
                    result = D.l_2.e(null);
                }
                return result;
            }
            default: {
                n9.l_2 function = (n9.l_2) this.target;
                N.e_2 instance = N.e_2.h;
                guards.NullChecks.requireParam(function, "$tmp0");
                return (r5.n_2) function.invoke(t);
            }
        }
    }

    @Override
    public void c(Object args, v6.a_2 reply) {
        switch (this.selector) {
            case 4: {
                a8.b_2 handler = (a8.b_2) this.target;
                ArrayList result = new ArrayList();
                Number number = (Number) ((ArrayList) args).get(0);
                try {
                    // A missing identifier is passed on as null and is not rejected here.
                    handler.b(number == null ? null : Long.valueOf(number.longValue()));
                    result.add(0, null);
                } catch (Throwable th) {
                    result = y.d_2.p0(th);
                }
                reply.f(result);
                return;
            }
            case 5: {
                a8.c_2 handler = (a8.c_2) this.target;
                ArrayList result = new ArrayList();
                Number number = (Number) ((ArrayList) args).get(0);
                Number number2 = (Number) ((ArrayList) args).get(1);
                Number number3 = (Number) ((ArrayList) args).get(2);
                try {
                    Long valueOf = number == null ? null : Long.valueOf(number.longValue());
                    Long valueOf2 = number2 == null ? null : Long.valueOf(number2.longValue());
                    Long valueOf3 = number3 == null ? null : Long.valueOf(number3.longValue());
                    u0_2 instanceManager = (u0_2) handler.b;
                    ((e7.b_2) handler.c).getClass();
                    // The second and third arguments are narrowed to int; a null in either throws
                    // inside the try and is sent back as an error reply.
                    instanceManager.a(new L.a_2(valueOf2.intValue(), valueOf3.intValue()), valueOf);
                    result.add(0, null);
                } catch (Throwable th) {
                    result = y.d_2.p0(th);
                }
                reply.f(result);
                return;
            }
            case 12: {
                a8.c_2 handler = (a8.c_2) this.target;
                ArrayList result = new ArrayList();
                Number number = (Number) ((ArrayList) args).get(0);
                Map map = (Map) ((ArrayList) args).get(1);
                try {
                    Long valueOf = number == null ? null : Long.valueOf(number.longValue());
                    handler.k(valueOf, map);
                    result.add(0, null);
                } catch (Throwable th) {
                    result = y.d_2.p0(th);
                }
                reply.f(result);
                return;
            }
            case 15: {
                a8.c_2 handler = (a8.c_2) this.target;
                ArrayList result = new ArrayList();
                Number number = (Number) ((ArrayList) args).get(0);
                // A null mode becomes 0; otherwise the integer is an index into the enum table, so
                // a value outside it throws before the try and is not turned into an error reply.
                int primaryMode = ((ArrayList) args).get(1) == null ? 0 : app.camera.tasks.B_2.p(6)[((Integer) ((ArrayList) args).get(1)).intValue()];
                int secondaryMode = ((ArrayList) args).get(2) == null ? 0 : app.camera.tasks.B_2.p(4)[((Integer) ((ArrayList) args).get(2)).intValue()];
                try {
                    Long valueOf = number == null ? null : Long.valueOf(number.longValue());
                    handler.c(valueOf, primaryMode, secondaryMode);
                    result.add(0, null);
                } catch (Throwable th) {
                    result = y.d_2.p0(th);
                }
                reply.f(result);
                return;
            }
            case 16: {
                a8.c_2 handler = (a8.c_2) this.target;
                ArrayList result = new ArrayList();
                Number number = (Number) ((ArrayList) args).get(0);
                List list = (List) ((ArrayList) args).get(1);
                Boolean bool = (Boolean) ((ArrayList) args).get(2);
                try {
                    Long valueOf = number == null ? null : Long.valueOf(number.longValue());
                    handler.j(valueOf, list, bool);
                    result.add(0, null);
                } catch (Throwable th) {
                    result = y.d_2.p0(th);
                }
                reply.f(result);
                return;
            }
            case 18: {
                a8.c_2 handler = (a8.c_2) this.target;
                ArrayList result = new ArrayList();
                Number number = (Number) ((ArrayList) args).get(0);
                try {
                    Long valueOf = number == null ? null : Long.valueOf(number.longValue());
                    e7.b_2 proxy = (e7.b_2) handler.c;
                    y.H_2 instance = (y.H_2) ((u0_2) handler.b).f(valueOf);
                    proxy.getClass();
                    result.add(0, Boolean.valueOf(instance.a));
                } catch (Throwable th) {
                    result = y.d_2.p0(th);
                }
                reply.f(result);
                return;
            }
            case 20: {
                MultiplexedCallback inner = (MultiplexedCallback) this.target;
                ArrayList result = new ArrayList();
                try {
                    u0_2 instanceManager = ((a8.f_2) inner.target).a;
                    // Clearing all four maps drops every tracked instance at once, so identifiers
                    // handed out before this no longer resolve.
                    instanceManager.a.clear();
                    instanceManager.b.clear();
                    instanceManager.c.clear();
                    instanceManager.e.clear();
                    result.add(0, null);
                } catch (Throwable th) {
                    result = y.d_2.p0(th);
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
                    u0_2 instanceManager = (u0_2) handler.a;
                    // This throws on a null identifier so it gets an error reply instead of a
                    // removal of a null key.
                    valueOf.getClass();
                    // This call runs before the entry is removed.
                    instanceManager.g();
                    instanceManager.c.remove(valueOf);
                    result.add(0, null);
                } catch (Throwable th) {
                    result = y.d_2.p0(th);
                }
                reply.f(result);
                return;
            }
            case 25: {
                a8.b_2 handler = (a8.b_2) this.target;
                ArrayList result = new ArrayList();
                Number number = (Number) ((ArrayList) args).get(0);
                try {
                    handler.b(number == null ? null : Long.valueOf(number.longValue()));
                    result.add(0, null);
                } catch (Throwable th) {
                    result = y.d_2.p0(th);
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
                    result.add(0, ((a8.B0_2) handler).b(valueOf));
                } catch (Throwable th) {
                    result = y.d_2.p0(th);
                }
                reply.f(result);
                return;
            }
        }
    }

    @Override
    public void f(Object result) {
        switch (this.selector) {
            case 3: {
                ((I6.p_2) this.target).getClass();
                return;
            }
            case 6: {
                ((I6.p_2) this.target).getClass();
                return;
            }
            case 7: {
                ((I6.p_2) this.target).getClass();
                return;
            }
            case 8: {
                ((I6.p_2) this.target).getClass();
                return;
            }
            case 9: {
                ((I6.p_2) (a8.r_2) this.target).getClass();
                return;
            }
            case 10: {
                ((I6.p_2) this.target).getClass();
                return;
            }
            case 11: {
                ((I6.p_2) (a8.v_2) this.target).getClass();
                return;
            }
            case 13: {
                ((I6.p_2) this.target).getClass();
                return;
            }
            case 14: {
                ((I6.p_2) this.target).getClass();
                return;
            }
            case 17: {
                ((I6.p_2) this.target).getClass();
                return;
            }
            case 19: {
                ((I6.p_2) this.target).getClass();
                return;
            }
            case 21: {
                ((I6.p_2) this.target).getClass();
                return;
            }
            case 23: {
                ((I6.p_2) (a8.K_2) this.target).getClass();
                return;
            }
            case 24: {
                ((I6.p_2) this.target).getClass();
                return;
            }
            case 27: {
                ((I6.p_2) this.target).getClass();
                return;
            }
            case 28: {
                ((I6.p_2) this.target).getClass();
                return;
            }
            default: {
                ((I6.p_2) this.target).getClass();
                return;
            }
        }
    }

    @Override
    public Object apply_2(Object cursor) {
        switch (this.selector) {
            case 0: {
                W5.g_2 request = (W5.g_2) this.target;
                Z5.u_2 client = (Z5.u_2) cursor;
                Z5.B_2 query = request.a.a;
                // Each query first runs the client's check and then queues work on its executor;
                // the returned task completes from that queued work, not from this thread.
                client.c();
                TaskCompletionSource source = new TaskCompletionSource<>();
                client.d.a(new t.c_2(client, query, request.b, source, 10));
                return source.getTask();
            }
            case 1: {
                W5.q_2 request = (W5.q_2) this.target;
                Z5.u_2 client = (Z5.u_2) cursor;
                request.getClass();
                client.c();
                return client.d.a.a(new B3.z_2(6, client, request.a)).continueWith(new g1.j_2(11));
            }
            case 2: {
                W5.g0_2 request = (W5.g0_2) this.target;
                Z5.u_2 client = (Z5.u_2) cursor;
                request.getClass();
                client.c();
                return client.d.a.a(new B3.z_2(5, client, request.a));
            }
            case 3: {
                B0_2 pending = (B0_2) this.target;
                Z5.u_2 client = (Z5.u_2) cursor;
                return client.d((ArrayList) pending.d);
            }
            case 4: {
                H4.k_2 decoder = (H4.k_2) this.target;
                Cursor row = (Cursor) cursor;
                decoder.getClass();
                // Column 0 holds the blob and column 1 the integer here, while the default case
                // reads them from the opposite columns; the query must select them in that order.
                return decoder.G(row.getBlob(0), row.getInt(1));
            }
            default: {
                l.q_2 decoder = (l.q_2) this.target;
                Cursor row = (Cursor) cursor;
                decoder.getClass();
                int value = row.getInt(0);
                return decoder.n(row.getBlob(1), value);
            }
        }
    }

    /**
     * The selector is fixed at construction, so one instance always keeps the same behaviour.
     */
    public MultiplexedCallback(Object target, int selector) {
        this.selector = selector;
        this.target = target;
    }
}
