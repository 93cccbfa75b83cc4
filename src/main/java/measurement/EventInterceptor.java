package measurement;

// Something that sees events before they are logged.
public interface EventInterceptor {
}
