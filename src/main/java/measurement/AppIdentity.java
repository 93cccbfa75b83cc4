package measurement;

public final class AppIdentity extends Component {
    public String packageName;
    public String gmpAppId;
    public String adMobAppId;
    public String pendingId;
    public long moduleVersion;
    public long lastResetAt;

    public AppIdentity(MeasurementRuntime runtime) {
        super(runtime);
    }

    // Takes the package name only; the counted start (onStart) follows and reads the app ids.
    @Override
    public void start() {
        // Overrides start without calling it, so the base check, counting and initialized flag are
        // skipped.
        packageName = getContext().getPackageName();
    }

    @Override
    public void onStart() {
        gmpAppId = runtime.config.getString("google_app_id");
        adMobAppId = runtime.config.getString("com.google.android.gms.ads.APPLICATION_ID");
    }

    public String getPackageName() {
        return packageName;
    }

    public String getGmpAppId() {
        // getGmpAppId checks initialization; getPackageName does not.
        checkInitialized();
        return gmpAppId;
    }

    // A new identity drops the app instance id.
    public void reset() {
        // Wall-clock time, so it shifts if the device clock is changed.
        lastResetAt = System.currentTimeMillis();
        getStoredState().instanceId.set(null);
    }
}
