package w6;

public final class C_2 {
}
