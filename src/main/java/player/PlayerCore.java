/*
 * Global mutable integer shared by all users, starting at zero.
 */
package player;

public final class PlayerCore {
    public static int marker;
}
