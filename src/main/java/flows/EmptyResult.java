/*
 * The one OptionalResult that holds null; the private constructor keeps INSTANCE as the only
 * instance.
 */
package flows;

import reactive.OptionalResult;

public final class EmptyResult extends OptionalResult {
    public static final EmptyResult INSTANCE = new EmptyResult();

    private EmptyResult() {
        super(null);
    }
}
