package tokens;

import android.util.Log;

import java.util.concurrent.Callable;

// Reads a token from its provider; no provider or a failing one gives null.
public final class TokenUtil {
    public static String getAuthToken(Callable<String> provider) {
        return get(provider, "auth");
    }

    public static String getAppCheckToken(Callable<String> provider) {
        return get(provider, "App Check");
    }

    private static String get(Callable<String> provider, String kind) {
        try {
            // A null provider gives null without logging. Any exception is logged as a warning and
            // yields null.
            return provider == null ? null : provider.call();
        } catch (Exception e) {
            Log.w("TokenUtil", "Unable to get " + kind + " token", e);
            return null;
        }
    }
}
