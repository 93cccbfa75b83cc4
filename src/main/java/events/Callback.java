/*
 * A single-method callback that receives an event as an untyped Object.
 */
package events;

public interface Callback {
    void invoke(Object event);
}
