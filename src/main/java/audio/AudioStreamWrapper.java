/*
 * Wraps an observer registry held in a final field that is set once.
 */
package audio;

import encoder.ObserverRegistry;

public final class AudioStreamWrapper {
    public final ObserverRegistry observable;

    public AudioStreamWrapper(ObserverRegistry observable) {
        this.observable = observable;
    }
}
