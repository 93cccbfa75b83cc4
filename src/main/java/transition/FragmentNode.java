package transition;

/** A fragment taking part in a transition. */
public final class FragmentNode {
}
