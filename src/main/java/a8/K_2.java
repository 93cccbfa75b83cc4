/*
 * Marker interface that extends I6.ReplyReceiver and declares no methods of its own.
 */
package a8;

public interface K_2 extends I6.ReplyReceiver {
}
