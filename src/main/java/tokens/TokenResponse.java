package tokens;

import auth.IssuedToken;

// A token, or a fixed error token with the error that stopped the real one.
public final class TokenResponse {
    public final String token;
    public final Exception error;

    public TokenResponse(String token, Exception error) {
        this.token = token;
        this.error = error;
    }

    /**
     * An issued token carries no error, so error is null.
     */
    public static TokenResponse from(IssuedToken issued) {
        return new TokenResponse(issued.token, null);
    }
}
