/*
 * Marker type for cached document entries such as StoredDocument.
 */
package documents;

public interface DocumentEntry {
}
