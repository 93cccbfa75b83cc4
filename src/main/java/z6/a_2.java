package z6;

public final class a_2 {
}
