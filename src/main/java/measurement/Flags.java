package measurement;

public final class Flags {
    /**
     * Read through Config.isEnabled, where a provider value overrides these defaults.
     */
    public static final Flag<Boolean> TRIGGERS = new Flag<>("measurement.triggers", true);
    // Records engagement before cancelling the session timeout when the app goes to the background.
    public static final Flag<Boolean> ENGAGEMENT_FIRST = new Flag<>("measurement.engagement_first", false);
    public static final Flag<Boolean> BACKGROUND_APP_DATA = new Flag<>("measurement.background_app_data", true);
    // 90 days.
    public static final Flag<Long> TRIGGER_URI_MAX_AGE = new Flag<>("measurement.trigger_uri_max_age_millis", 7776000000L);
}
