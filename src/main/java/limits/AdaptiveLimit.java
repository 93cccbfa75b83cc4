/*
 * A named long limit held in an AtomicLong so that threads can read and change it, with one logger
 * shared by the class.
 */
package limits;

import java.util.concurrent.atomic.AtomicLong;
import java.util.logging.Logger;

public final class AdaptiveLimit {
    public static final Logger logger = Logger.getLogger(AdaptiveLimit.class.getName());
    public final String name;
    public final AtomicLong value;

    public AdaptiveLimit(String name, long value) {
        this.name = name;
        this.value = new AtomicLong(value);
    }
}
