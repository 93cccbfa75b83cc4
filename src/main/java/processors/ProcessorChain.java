/*
 * Chain of stages reporting to one callback; pendingCount starts at the stage count, so three
 * stages give 3, and outputs stays null until assigned.
 */
package processors;

import outputs.ChangeEvent;
import outputs.OutputArray;

public final class ProcessorChain implements ChangeEvent {
    public final ProcessorStage[] stages;
    public final Callback callback;
    public int pendingCount;
    public OutputArray outputs;

    public ProcessorChain(Callback callback, ProcessorStage... stages) {
        this.callback = callback;
        this.stages = stages;
        pendingCount = stages.length;
    }

    public interface Callback {
        void notifyChanged(ProcessorChain chain);

        void onPrepared(ProcessorChain chain);
    }
}
