/*
 * Turns an error code into a StoreException whose message is the code's enum name, with no cause.
 */
package remote;

import store.ErrorCode;
import store.StoreException;

public final class StatusMapper {
    public static StoreException toException(ErrorCode status) {
        return new StoreException(status.name(), status);
    }
}
