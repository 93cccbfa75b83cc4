package N;

public final class e_2 {
    public static final e_2 h = new e_2();
}
