/*
 * Empty class with no fields or methods of its own.
 */
package media;

public final class MediaState {
}
