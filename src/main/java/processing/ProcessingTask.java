/*
 * Delivers its stored value to the observer on whichever thread runs it; kind is kept, but run
 * does not read it.
 */
package processing;

import core.ValueObserver;

/** Hands a value to an observer (kind 19). */
public final class ProcessingTask implements Runnable {
    public final int kind;
    public final ValueObserver observer;
    public final Object value;

    public ProcessingTask(int kind, ValueObserver observer, Object value) {
        this.kind = kind;
        this.observer = observer;
        this.value = value;
    }

    @Override
    public void run() {
        observer.onNewData(value);
    }
}
