/*
 * Accepts a value for its side effects and returns nothing.
 */
package g6;

public interface Consumer {
    void accept(Object value);
}
