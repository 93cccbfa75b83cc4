/*
 * Holds a shared-element map that is created empty along with the effect.
 */
package transition;

import collections.ElementMap;

public final class SharedElementEffect {
    public final ElementMap sharedElements = new ElementMap();
}
