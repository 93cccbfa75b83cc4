package f6;

import java.util.function.BooleanSupplier;

import t8.StateDetail;

// A client moved between states by a(...); c() is its check.
public final class StatefulClient {
    public final BooleanSupplier check;
    /**
     * Null until a(...) first runs; detail may be null as well.
     */
    public ClientState state;
    public StateDetail detail;

    public StatefulClient(BooleanSupplier check) {
        this.check = check;
    }

    /**
     * Asks the supplier on every call; nothing is cached.
     */
    public boolean c() {
        return check.getAsBoolean();
    }

    public void a(ClientState state, StateDetail detail) {
        this.state = state;
        this.detail = detail;
    }
}
