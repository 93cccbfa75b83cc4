/*
 * Keeps the measurement SQLite database with its trigger URI and user attribute tables. prepare
 * must run on the worker before getDatabase is called, because getDatabase returns only the handle
 * that prepare opened.
 */
package measurement;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import checks.Checks;

public final class EventDatabase extends BackendComponent {
    public static final String NAME = "measurement.db";
    public static final String[] SCHEMA = {
        "CREATE TABLE IF NOT EXISTS trigger_uris (trigger_uri TEXT NOT NULL, timestamp_millis INTEGER NOT NULL, source INTEGER NOT NULL)",
        "CREATE TABLE IF NOT EXISTS user_attributes (app_id TEXT NOT NULL, name TEXT NOT NULL, value TEXT, PRIMARY KEY (app_id, name))"
    };
    private SQLiteDatabase database;

    public EventDatabase(MeasurementBackend backend) {
        super(backend);
    }

    public boolean databaseExists() {
        return backend.runtime.context.getDatabasePath(NAME).exists();
    }

    // Opens the database, making its tables when they are missing.
    public void prepare() {
        checkOnWorkerThread();
        database = backend.runtime.context.openOrCreateDatabase(NAME, Context.MODE_PRIVATE, null);
        for (String statement : SCHEMA) {
            // IF NOT EXISTS makes each statement harmless when prepare runs against an existing
            // file.
            database.execSQL(statement);
        }
    }

    public SQLiteDatabase getDatabase() {
        // Before prepare runs, database is null and this state check fails.
        Checks.checkState("Database not prepared", database != null);
        return database;
    }
}
