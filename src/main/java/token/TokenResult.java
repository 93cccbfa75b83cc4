/*
 * Immutable wrapper around one token string.
 */
package token;

public final class TokenResult {
    public final String token;

    public TokenResult(String token) {
        this.token = token;
    }
}
