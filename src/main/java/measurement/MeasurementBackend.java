/*
 * Collects the upload components and lends them the runtime's worker, config, log and clock. User
 * properties are written to and deleted from the user_attributes table, and each call first checks
 * that the database component exists and is initialized. Tasks held in pendingTasks run when start
 * is called.
 */
package measurement;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import java.util.List;

import checks.Checks;
import clock.DefaultClock;

// The upload side of the runtime; its parts are made and started by DispatchTask kind 22.
public final class MeasurementBackend {
    public final MeasurementRuntime runtime;
    public final ConfigProvider configProvider;
    public UploadScheduler scheduler;
    public EventDatabase database;
    public BackendState state;
    public Uploader uploader;
    public Validator validator;
    public SyncHelper syncHelper;
    public Dispatcher dispatcher;
    public int expectedComponents;
    public int initializedComponents;
    public boolean initialized;
    public List<Runnable> pendingTasks;

    public MeasurementBackend(MeasurementRuntime runtime, ConfigProvider configProvider) {
        this.runtime = runtime;
        this.configProvider = configProvider;
    }

    public static void verifyInitialized(BackendComponent component) {
        Checks.checkState("Upload component not created", component != null);
        // The checks run in order, so a null component fails before its class name is read.
        Checks.checkState("Component not initialized: " + component.getClass().getSimpleName(), component.initialized);
    }

    public void beginOperation() {
        Checks.checkState("Upload backend not initialized", initialized);
    }

    public Worker getWorker() {
        return runtime.worker;
    }

    public Config getConfig() {
        return runtime.config;
    }

    public MeasurementLog getLog() {
        return runtime.log;
    }

    public DefaultClock getClock() {
        return runtime.clock;
    }

    // Only the runtime's own app has a snapshot here.
    public AppSnapshot getSnapshot(String appId) {
        AppIdentity identity = runtime.getAppIdentity();
        // Any other app id gives null, and the snapshot never carries an instance id.
        return appId.equals(identity.getGmpAppId()) ? new AppSnapshot(identity.getPackageName(), appId, null) : null;
    }

    public void applyProperty(PropertyUpdate update, AppSnapshot app) {
        verifyInitialized(database);
        ContentValues values = new ContentValues();
        values.put("app_id", app.appId);
        values.put("name", update.property.getKey());
        values.put("value", String.valueOf(update.property.getValue()));
        // The primary key (app_id, name) together with CONFLICT_REPLACE makes a second value for
        // the same property replace the first row.
        database.getDatabase().insertWithOnConflict("user_attributes", null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }

    public void removeProperty(PropertyUpdate update, AppSnapshot app) {
        verifyInitialized(database);
        // Matching on the full key removes at most one row.
        database.getDatabase().delete("user_attributes", "app_id = ? AND name = ?", new String[]{app.appId, update.property.getKey()});
    }

    // Runs the queued tasks in order; tasks queued meanwhile wait for the next call.
    public void runPendingTasks() {
        getWorker().checkOnWorkerThread();
        List<Runnable> tasks = pendingTasks;
        // The loop walks the detached list, so the field may be replaced while tasks run.
        pendingTasks = null;
        if (tasks != null) {
            for (Runnable task : tasks) {
                task.run();
            }
        }
    }

    // Tasks queued before the start run now.
    public void start() {
        getLog().verbose.log("Upload backend started");
        // runPendingTasks checks for the worker thread, so start must be called on that thread.
        runPendingTasks();
    }
}
