package D;

public final class l_2 {
    public static r5.n_2 e(Object value) {
        r5.n_2 future = new r5.n_2();
        future.complete(value);
        return future;
    }
}
