package completion;

// The value of a step that completed without a result.
public final class Completed {
    /**
     * One shared value, so a completed step can be checked by identity.
     */
    public static final Completed INSTANCE = new Completed();
}
