package w6;

public final class S_2 {
}
