/*
 * Extends I6.ReplyReceiver without adding any methods; it serves only as a type.
 */
package a8;

public interface r_2 extends I6.ReplyReceiver {
}
