/*
 * Stage whose outputs must be set before use; ensurePrepared fails while outputs is null.
 */
package processors;

import checks.Checks;
import outputs.ChangeEvent;
import outputs.OutputArray;

public final class ProcessorStage implements ChangeEvent {
    public OutputArray outputs;

    public void ensurePrepared() {
        Checks.checkState("Stage not prepared", outputs != null);
    }
}
