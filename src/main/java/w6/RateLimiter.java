/*
 * Declares an empty final class RateLimiter with no fields or methods.
 */
package w6;

public final class RateLimiter {
}
