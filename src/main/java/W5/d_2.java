/*
 * An empty, non-final class with no members, open to subclassing.
 */
package W5;

public class d_2 {
}
