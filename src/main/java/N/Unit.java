package N;

public final class Unit {
    public static final Unit h = new Unit();
}
