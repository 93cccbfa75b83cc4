package D;

public interface a_2 {
    r5.n_2 apply(Object value);
}
