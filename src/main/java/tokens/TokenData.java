/*
 * Immutable wrapper around one token string.
 */
package tokens;

public final class TokenData {
    public final String token;

    public TokenData(String token) {
        this.token = token;
    }
}
