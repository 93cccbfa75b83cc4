/*
 * Handler interface whose method c receives an arguments object and a v6.HandlerReply.
 */
package W7;

public interface MessageHandler {
    void c(Object args, v6.HandlerReply reply);
}
