package W5;

public final class q_2 {
    public final Z5.B_2 a;

    public q_2(Z5.B_2 a) {
        this.a = a;
    }
}
