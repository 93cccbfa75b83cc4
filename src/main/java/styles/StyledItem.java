/*
 * Mutable item with a count that starts at 0 and an enabled flag that starts false.
 */
package styles;

public final class StyledItem {
    public int count;
    public boolean enabled;
}
