/*
 * Central holder through which the measurement parts reach each other. The constructor makes the
 * config, starts the worker, creates stored state and utils, then creates and starts the frontend
 * and after it the session manager; the other fields are set later. The getters pass each part
 * through verifyComponent. isMeasurementEnabled and canUpload combine stored settings, the
 * manifest, permissions and package state.
 */
package measurement;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.concurrent.atomic.AtomicInteger;

import clock.DefaultClock;
import wrappers.PackageWrappers;

public final class MeasurementRuntime implements WorkerHost {
    public final Context context;
    public final Config config;
    public final DefaultClock clock = new DefaultClock();
    public final MeasurementLog log = new MeasurementLog();
    public final Worker worker = new Worker();
    public final AtomicInteger startedComponents = new AtomicInteger();
    /**
     * Wall-clock time, taken once when the runtime is built.
     */
    public final long startTime = System.currentTimeMillis();
    public int expectedComponents;
    public boolean started;
    public String appIdOverride;
    public StoredState storedState;
    public MeasurementUtils utils;
    public Frontend frontend;
    public SessionManager sessionManager;
    public MeasurementState state;
    public AppIdentity appIdentity;
    public LocalEventStore eventStore;
    public ServiceClient serviceClient;

    // The rest of the parts are made and started on the worker (DispatchTask kind 11).
    public MeasurementRuntime(Context context) {
        this.context = context;
        config = new Config(context);
        worker.start();
        storedState = new StoredState(this);
        utils = new MeasurementUtils(this);
        frontend = new Frontend(this);
        // The frontend starts while sessionManager is still null, so getSessionHelper would fail
        // during this start.
        frontend.start();
        sessionManager = new SessionManager(this);
        sessionManager.start();
    }

    public static void verifyComponent(Object component) {
        if (component == null) {
            throw new IllegalStateException("Component not created");
        }
        boolean started = component instanceof Component ? ((Component) component).initialized
                : !(component instanceof Thread) || ((Thread) component).isAlive();
        if (!started) {
            throw new IllegalStateException("Component not initialized: " + component.getClass().getSimpleName());
        }
    }

    public static void verifyModule(Component module) {
        // Same check as verifyHelper.
        verifyComponent(module);
    }

    public static void verifyHelper(Component helper) {
        verifyComponent(helper);
    }

    @Override
    public Worker getWorker() {
        return worker;
    }

    @Override
    public void prepare() {
        verifyComponent(worker);
    }

    public void checkOnWorkerThread() {
        worker.checkOnWorkerThread();
    }

    public AppIdentity getAppIdentity() {
        verifyModule(appIdentity);
        return appIdentity;
    }

    public ServiceClient getServiceClient() {
        verifyModule(serviceClient);
        return serviceClient;
    }

    // A stored setting wins over the manifest; enabled when neither says otherwise.
    public boolean isMeasurementEnabled() {
        SharedPreferences preferences = storedState.getPreferences();
        if (preferences.contains("measurement_enabled")) {
            // A stored false wins even when the manifest enables collection.
            return preferences.getBoolean("measurement_enabled", true);
        }
        Boolean enabled = config.getBoolean("firebase_analytics_collection_enabled");
        // No manifest key at all means enabled.
        return enabled == null || enabled;
    }

    // Uploading needs both permissions and, unless instant or exempt, the receiver and the service.
    public boolean canUpload() {
        checkOnWorkerThread();
        // A non-instant, non-exempt app that holds both permissions still fails when either its
        // receiver or its service is missing or disabled.
        return utils.hasPermission("android.permission.INTERNET") && utils.hasPermission("android.permission.ACCESS_NETWORK_STATE")
                && (PackageWrappers.of(context).isInstantApp() || config.isExempt()
                        || MeasurementUtils.isReceiverEnabled(context) && MeasurementUtils.isServiceEnabled(context));
    }
}
