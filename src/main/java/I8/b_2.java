package I8;

public interface b_2 {
    Object apply_2(Object value);
}
