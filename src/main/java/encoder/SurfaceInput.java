package encoder;

/** An encoder input fed through the codec's input surface. */
public final class SurfaceInput {
}
