package V6;

// Raises the Throwable it is given, checked ones too.
public final class SneakyThrow {
    public static void s(Object error) {
        // The RuntimeException type argument lets checked throwables pass with no throws clause; a
        // non-Throwable fails the cast.
        SneakyThrow.<RuntimeException>raise((Throwable) error);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> void raise(Throwable error) throws T {
        throw (T) error;
    }
}
