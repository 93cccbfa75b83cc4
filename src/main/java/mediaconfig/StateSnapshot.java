package mediaconfig;

/** A value that an observable holds and hands its observers. */
public interface StateSnapshot {
}
