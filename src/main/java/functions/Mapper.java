/*
 * Maps one untyped object to another through a single apply method.
 */
package functions;

public interface Mapper {
    Object apply(Object obj);
}
