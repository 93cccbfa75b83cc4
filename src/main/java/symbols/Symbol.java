/*
 * Empty class whose instances serve only as identity-compared markers.
 */
package symbols;

public final class Symbol {
}
