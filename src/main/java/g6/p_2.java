package g6;

public interface p_2 {
    void accept(Object value);
}
