/*
 * A predicate that decides whether an untyped object passes.
 */
package functions;

public interface Condition {
    boolean test(Object obj);
}
