/*
 * Callback that receives one result value as a plain Object.
 */
package callbacks;

public interface ValueCallback {
    void onStringResult(Object value);
}
