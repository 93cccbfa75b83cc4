/*
 * Fixed-length view over processor outputs; length is read once, and the varargs array is stored
 * as passed.
 */
package outputs;

import media.ProcessorOutput;

public final class OutputArray {
    public final ProcessorOutput[] outputs;
    public final int length;

    public OutputArray(ProcessorOutput... outputs) {
        this.outputs = outputs;
        length = outputs.length;
    }

    public ProcessorOutput get(int index) {
        return outputs[index];
    }
}
