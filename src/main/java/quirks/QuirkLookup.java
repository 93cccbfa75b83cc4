package quirks;

import java.util.List;

public class QuirkLookup {
    public final List<Object> quirks;

    public QuirkLookup(List<Object> quirks) {
        this.quirks = quirks;
    }

    // The first quirk of the class, or null when none applies.
    public <T> T find(Class<T> type) {
        for (Object quirk : quirks) {
            // isInstance also matches subclasses. When several quirks match, list order decides
            // which is returned.
            if (type.isInstance(quirk)) {
                return type.cast(quirk);
            }
        }
        return null;
    }
}
