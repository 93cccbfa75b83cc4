package measurement;

public final class Flags {
    public static final Flag<Boolean> TRIGGERS = new Flag<>("measurement.triggers", true);
    // 90 days.
    public static final Flag<Long> TRIGGER_URI_MAX_AGE = new Flag<>("measurement.trigger_uri_max_age_millis", 7776000000L);
}
