package audio;

import util.Binding;

import java.util.concurrent.Executor;

public final class AudioSource {
    // The state is held as its ordinal plus one.
    public int state;
    public Executor callbackExecutor;
    public Binding callback;

    /**
     * Takes the already shifted value, so ordinal 0 is passed as 1.
     */
    public AudioSource(int state) {
        this.state = state;
    }
}
