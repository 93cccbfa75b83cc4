/*
 * Holds one issued token string, fixed at construction and never changed.
 */
package auth;

public final class IssuedToken {
    public final String token;

    public IssuedToken(String token) {
        this.token = token;
    }
}
