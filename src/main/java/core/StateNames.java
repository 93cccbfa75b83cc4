package core;

public final class StateNames {
    private static final String[] NAMES = {"null", "NOT_INITIALIZED", "INITIALIZING", "PENDING_RELEASE", "READY", "RELEASED"};

    // Names an encoder session state kept as its ordinal plus one.
    public static String describe(int state) {
        // describe(4) gives READY and describe(0) gives "null". Any value outside 0 to 5 throws.
        return NAMES[state];
    }
}
