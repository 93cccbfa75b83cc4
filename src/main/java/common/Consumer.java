/*
 * Single-method callback that takes one untyped value and returns nothing.
 */
package common;

public interface Consumer {
    void accept(Object obj);
}
