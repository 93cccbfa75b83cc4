package failures;

// A failure that callers treat as the absence of a value.
public final class ExpectedFailure extends Exception {
}
