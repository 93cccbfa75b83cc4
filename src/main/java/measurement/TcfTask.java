/*
 * Runnable that calls the frontend's refreshTcf each time it runs; the runtime gives posters its
 * worker, and kind does not change what run does.
 */
package measurement;

public final class TcfTask implements Runnable {
    public final Frontend frontend;
    public final MeasurementRuntime runtime;
    public final int kind;

    public TcfTask(Frontend frontend, MeasurementRuntime runtime, int kind) {
        this.frontend = frontend;
        this.runtime = runtime;
        this.kind = kind;
    }

    @Override
    public void run() {
        frontend.refreshTcf();
    }
}
