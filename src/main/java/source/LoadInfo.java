package source;

// Describes one load; the listeners only pass it on.
public final class LoadInfo {
}
