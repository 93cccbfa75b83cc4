package t8;

// A state change's detail; e is the one with nothing to add.
public final class StateDetail {
    /**
     * A shared instance with no fields; compare by identity.
     */
    public static final StateDetail e = new StateDetail();
}
