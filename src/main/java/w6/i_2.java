package w6;

public final class i_2 {
}
