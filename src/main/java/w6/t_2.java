package w6;

public final class t_2 {
}
