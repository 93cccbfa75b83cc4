package W7;

public interface c_2 {
    void c(Object args, v6.a_2 reply);
}
