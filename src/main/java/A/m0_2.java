package A;

public interface m0_2 {
    void a(n0_2 reader);
}
