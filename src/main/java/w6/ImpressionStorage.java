/*
 * Empty class with no members.
 */
package w6;

public final class ImpressionStorage {
}
