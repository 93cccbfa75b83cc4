/*
 * Checked exception carrying an error code; its message and cause stay null.
 */
package rpc;

import store.ErrorCode;

public final class CheckedStatusError extends Exception {
    public final ErrorCode status;

    public CheckedStatusError(ErrorCode status) {
        this.status = status;
    }
}
