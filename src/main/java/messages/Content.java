/*
 * Message content tagged with an immutable content type.
 */
package messages;

public final class Content {
    public final ContentType typeCode;

    public Content(ContentType typeCode) {
        this.typeCode = typeCode;
    }

    public ContentType getTypeCode() {
        return typeCode;
    }
}
