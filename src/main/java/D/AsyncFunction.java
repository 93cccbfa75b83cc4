/*
 * Maps a value to an r5.ListenerFuture through its single method apply.
 */
package D;

public interface AsyncFunction {
    r5.ListenerFuture apply(Object value);
}
