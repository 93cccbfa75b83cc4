/*
 * Links effect details to the operation they belong to.
 */
package transition;

public final class EffectInfo {
    public final Operation operation;

    public EffectInfo(Operation operation) {
        this.operation = operation;
    }
}
