/*
 * Holds one untyped delegate in a final field that is set once.
 */
package continuations;

public final class ContinuationHolder {
    public final Object delegate;

    public ContinuationHolder(Object delegate) {
        this.delegate = delegate;
    }
}
