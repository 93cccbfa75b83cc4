package I8;

public interface CursorFunction {
    Object apply_2(Object value);
}
