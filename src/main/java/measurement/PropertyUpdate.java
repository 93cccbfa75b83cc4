package measurement;

import java.util.Map;

// A user property (name and value, a null value removing it) for an app.
public final class PropertyUpdate {
    /**
     * MeasurementBackend files the property under the snapshot's app id, not this one.
     */
    public final String appId;
    public final Map.Entry<String, Object> property;

    public PropertyUpdate(String appId, Map.Entry<String, Object> property) {
        this.appId = appId;
        this.property = property;
    }
}
