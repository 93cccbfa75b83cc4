/*
 * Empty class with no members.
 */
package views;

public final class ContentInfoApi30 {
}
