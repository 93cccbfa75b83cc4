package limits;

// A raise of owner's limit from the value it had when observed.
public final class LimitIncrease {
    public final AdaptiveLimit owner;
    public final long observed;

    public LimitIncrease(AdaptiveLimit owner, long observed) {
        this.owner = owner;
        // observed is a snapshot; the owner's limit may have changed since.
        this.observed = observed;
    }
}
