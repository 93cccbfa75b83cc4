/*
 * Wraps a token string; from copies the token out of a TokenData.
 */
package tokens;

public final class TokenResult {
    public final String token;

    public TokenResult(String token) {
        this.token = token;
    }

    public static TokenResult from(TokenData data) {
        return new TokenResult(data.token);
    }
}
