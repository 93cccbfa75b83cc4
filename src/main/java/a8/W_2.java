/*
 * Empty marker interface; InstanceLookup implements it without gaining any methods.
 */
package a8;

public interface W_2 {
}
