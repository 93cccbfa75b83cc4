package w6;

import java.util.Set;

// Takes the analytics event names to listen for.
public interface EventNames {
    /**
     * The Set is raw, so element types are not checked.
     */
    void a(Set names);
}
