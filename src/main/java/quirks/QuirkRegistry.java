package quirks;

import java.util.ArrayList;
import java.util.List;

/** The device quirks in force. */
public final class QuirkRegistry {
    public static final QuirkRegistry instance = new QuirkRegistry();
    public final List<Object> quirks = new ArrayList<>();

    public <T> T find(Class<T> type) {
        for (Object quirk : quirks) {
            if (type.isInstance(quirk)) {
                return type.cast(quirk);
            }
        }
        return null;
    }
}
