/*
 * Declares an empty final class MetricsLogger with no fields or methods.
 */
package w6;

public final class MetricsLogger {
}
