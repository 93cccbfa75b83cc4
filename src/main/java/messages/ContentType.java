/*
 * Five message content kinds, ordered from BANNER to UNSET.
 */
package messages;

public enum ContentType {
    BANNER, MODAL, IMAGE_ONLY, CARD, UNSET
}
