/*
 * Unchecked exception carrying an error code; its message and cause stay null.
 */
package rpc;

import store.ErrorCode;

public final class StatusError extends RuntimeException {
    public final ErrorCode status;

    public StatusError(ErrorCode status) {
        this.status = status;
    }
}
