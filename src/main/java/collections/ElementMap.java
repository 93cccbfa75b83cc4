package collections;

import android.view.View;

import java.util.LinkedHashMap;

/** Shared element views by transition name. */
public final class ElementMap extends LinkedHashMap<String, View> {
}
