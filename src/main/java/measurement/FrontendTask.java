/*
 * Posts processTriggers onto the runtime's worker, which is the thread processTriggers checks that
 * it runs on.
 */
package measurement;

// Hands trigger processing to the worker thread.
public final class FrontendTask implements Runnable {
    public final Frontend frontend;
    public final int kind;

    public FrontendTask(Frontend frontend, int kind) {
        this.frontend = frontend;
        this.kind = kind;
    }

    @Override
    public void run() {
        frontend.runtime.worker.post(frontend::processTriggers);
    }
}
