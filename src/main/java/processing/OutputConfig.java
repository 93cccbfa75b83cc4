package processing;

/** The output a processing node is asked for. */
public final class OutputConfig {
}
