/*
 * Receives one untyped value through resume.
 */
package coroutines;

public interface ResultSink {
    void resume(Object value);
}
