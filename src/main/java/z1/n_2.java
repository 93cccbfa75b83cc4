package z1;

// An owner whose next step a is taken by e().
public final class n_2 {
    public final Runnable a;

    public n_2(Runnable a) {
        this.a = a;
    }

    /**
     * Runs a on the calling thread; anything a throws reaches the caller.
     */
    public void e() {
        a.run();
    }
}
