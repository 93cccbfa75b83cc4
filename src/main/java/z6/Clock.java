/*
 * Declares an empty final class Clock with no fields or methods.
 */
package z6;

public final class Clock {
}
