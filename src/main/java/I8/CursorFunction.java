/*
 * Maps an Object to another Object through its single method applyTo.
 */
package I8;

public interface CursorFunction {
    Object applyTo(Object value);
}
