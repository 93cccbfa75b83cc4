/*
 * Value observer subtype that adds no methods of its own.
 */
package observers;

import core.ValueObserver;

public interface ChangeObserver extends ValueObserver {
}
