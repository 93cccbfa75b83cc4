/*
 * The single shared idle view state, with priority 0; its private constructor allows no other
 * instances.
 */
package state;

public final class IdleState extends ViewState {
    public static final IdleState instance = new IdleState();

    private IdleState() {
        super(0);
    }
}
