/*
 * An empty final class with no fields or methods, carrying no state.
 */
package A6;

public final class RateLimit {
}
