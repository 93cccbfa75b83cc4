/*
 * Immutable bundle of a value, a reason code, a session id and a kind number, all fixed at
 * construction.
 */
package support;

public final class ValueHolder {
    public final Object value;
    public final int reason;
    public final String sessionId;
    public final int kind;

    public ValueHolder(Object value, int reason, String sessionId, int kind) {
        this.value = value;
        this.reason = reason;
        this.sessionId = sessionId;
        this.kind = kind;
    }
}
