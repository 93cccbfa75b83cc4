/*
 * Node whose only state is a released flag, false by default.
 */
package processing;

public final class ProcessingNode {
    public boolean released;
}
