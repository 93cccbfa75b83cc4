/*
 * A checked exception with only a message; ImageEncoder throws it when JPEG compression fails.
 */
package encoding;

public final class EncodingException extends Exception {
    public EncodingException(String message) {
        super(message);
    }
}
