/*
 * Holds only a released flag, which stays false until it is set.
 */
package effects;

public final class EffectNode {
    public boolean released;
}
