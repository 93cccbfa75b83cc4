/*
 * Empty class: instances carry no data of their own.
 */
package media;

public final class MediaEntry {
}
