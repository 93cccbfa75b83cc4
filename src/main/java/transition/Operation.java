package transition;

import java.util.ArrayList;
import java.util.List;

/** A fragment's pending change; it completes once its last effect completes. */
public final class Operation {
    public final FragmentNode fragment;
    public final List<AnimationEffect> effects = new ArrayList<>();
    public boolean completed;

    public Operation(FragmentNode fragment) {
        this.fragment = fragment;
    }

    public void completeEffect(AnimationEffect effect) {
        // An unknown or repeated effect is ignored. An operation with no effects is not completed
        // here.
        if (effects.remove(effect) && effects.isEmpty()) {
            completed = true;
        }
    }
}
