package errors;

public final class Failures {
    // Throws the failure itself, checked or not.
    @SuppressWarnings("unchecked")
    public static <T extends Throwable> void raise(Throwable failure) throws T {
        // T erases to Throwable, so this cast never fails at run time; a null failure throws
        // NullPointerException.
        throw (T) failure;
    }
}
