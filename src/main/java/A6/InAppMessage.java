package A6;

// An in-app message.
public final class InAppMessage {
}
