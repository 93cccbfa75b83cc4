/*
 * Immutable holder of one result value of any type, possibly null.
 */
package results;

public final class ValueResult {
    public final Object value;

    public ValueResult(Object value) {
        this.value = value;
    }
}
