/*
 * Store error codes; UNKNOWN and UNAVAILABLE are the only two.
 */
package store;

public enum ErrorCode {
    UNKNOWN, UNAVAILABLE
}
