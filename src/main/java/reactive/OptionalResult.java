/*
 * Wraps one value; of is the public factory, since the constructor is protected.
 */
package reactive;

public class OptionalResult {
    public final Object value;

    protected OptionalResult(Object value) {
        this.value = value;
    }

    public static OptionalResult of(Object value) {
        return new OptionalResult(value);
    }
}
