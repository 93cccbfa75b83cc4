/*
 * The shared TransitionImpl instance, backed by TransitionSupport.
 */
package transition;

public final class TransitionImpls {
    public static final TransitionImpl platform = new TransitionSupport();
}
