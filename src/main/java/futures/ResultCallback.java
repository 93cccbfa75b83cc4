/*
 * Receives an outcome, through onSuccess with the value or onFailure with the error.
 */
package futures;

public interface ResultCallback {
    void onSuccess(Object result);

    void onFailure(Throwable error);
}
