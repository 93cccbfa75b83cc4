package w6;

public final class f_2 {
}
