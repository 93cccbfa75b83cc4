/*
 * Another I6.ReplyReceiver subtype that declares no members of its own.
 */
package a8;

public interface v_2 extends I6.ReplyReceiver {
}
