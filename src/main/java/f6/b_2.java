package f6;

import java.util.function.BooleanSupplier;

import t8.A0_2;

// A client moved between states by a(...); c() is its check.
public final class b_2 {
    // Stability marker, read and ignored by callers.
    public static final int s_3 = 0;
    public final BooleanSupplier check;
    public B_2 state;
    public A0_2 detail;

    public b_2(BooleanSupplier check) {
        this.check = check;
    }

    public boolean c() {
        return check.getAsBoolean();
    }

    public void a(B_2 state, A0_2 detail) {
        this.state = state;
        this.detail = detail;
    }
}
