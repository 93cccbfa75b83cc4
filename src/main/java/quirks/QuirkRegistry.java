package quirks;

import java.util.ArrayList;

/** The device quirks in force. */
public final class QuirkRegistry extends QuirkLookup {
    public static final QuirkRegistry instance = new QuirkRegistry();

    private QuirkRegistry() {
        super(new ArrayList<>());
    }
}
