package W7;

public interface b_2 {
    void f(Object result);
}
