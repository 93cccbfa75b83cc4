package A6;

public final class b_2 {
}
