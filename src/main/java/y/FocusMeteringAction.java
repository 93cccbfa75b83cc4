package y;

import java.util.List;

// A focus and metering action: its points and whether it cancels itself.
public final class FocusMeteringAction {
    /**
     * The caller's list is stored as is, so later changes to it show here.
     */
    public final List b;
    public final boolean a;

    public FocusMeteringAction(List b, boolean a) {
        this.b = b;
        this.a = a;
    }
}
