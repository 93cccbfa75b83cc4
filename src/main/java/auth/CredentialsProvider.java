package auth;

import app.camera.tasks.MultiCallback;

import com.google.android.gms.tasks.Task;

import java.util.function.Supplier;

public final class CredentialsProvider {
    public final Supplier<Task> tokens;
    public int tokenCounter;

    public CredentialsProvider(Supplier<Task> tokens) {
        this.tokens = tokens;
    }

    // The continuation compares the counter taken here with the one current when the token arrives.
    public synchronized Task requestToken() {
        // Runnable::run runs the continuation on whatever thread completes the token task.
        return tokens.get().continueWithTask(Runnable::run, new MultiCallback(this, tokenCounter, 0));
    }
}
