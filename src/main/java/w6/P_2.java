package w6;

public final class P_2 {
}
