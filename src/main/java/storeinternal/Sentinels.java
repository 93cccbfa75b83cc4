/*
 * A shared marker symbol, compared by identity, that stands in for an absent state.
 */
package storeinternal;

import symbols.Symbol;

public final class Sentinels {
    public static final Symbol NONE = new Symbol();
}
