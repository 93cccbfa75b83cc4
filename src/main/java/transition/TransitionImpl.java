package transition;

/** A way of running fragment transitions. */
public abstract class TransitionImpl {
}
