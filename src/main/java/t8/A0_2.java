package t8;

// A state change's detail; e is the one with nothing to add.
public final class A0_2 {
    public static final A0_2 e = new A0_2();
}
