package internal;

// Marks a future whose failure can be read without throwing.
public interface FailureAccess {
}
