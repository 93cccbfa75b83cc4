/*
 * Marker interface for a state store; it declares no methods.
 */
package store;

public interface StateStore {
}
