package measurement;

// What the service is told about the app with each call.
public final class AppSnapshot {
    public final String packageName;
    public final String appId;
    public final String instanceId;

    /**
     * Immutable once built; none of the values is checked for null.
     */
    public AppSnapshot(String packageName, String appId, String instanceId) {
        this.packageName = packageName;
        this.appId = appId;
        this.instanceId = instanceId;
    }
}
