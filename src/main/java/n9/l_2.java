package n9;

public interface l_2 {
    Object invoke(Object value);
}
