/*
 * Contract for objects exposing a Worker plus a prepare hook.
 */
package measurement;

public interface WorkerHost {
    Worker getWorker();

    void prepare();
}
