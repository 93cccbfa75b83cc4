package R3;

// Two owners and a kind; as a dismiss callback (kind 28) a() takes message c off window manager b.
public final class BoundCallback {
    public final Object b;
    public final Object c;
    public final int kind;

    /**
     * kind is stored, but a() ignores it and casts both owners, so it throws unless they have
     * these types.
     */
    public BoundCallback(Object b, Object c, int kind) {
        this.b = b;
        this.c = c;
        this.kind = kind;
    }

    public void a() {
        ((q6.MessageWindowManager) b).remove((r6.BindingWrapper) c);
    }
}
