/*
 * The two clock bases a timestamp can be counted in: uptime or realtime.
 */
package core;

public enum TimebaseKind {
    UPTIME,
    REALTIME
}
