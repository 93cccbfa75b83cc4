/*
 * Forwards a spatialization behavior to the builder's setter, which exists from API 32.
 */
package media;

import android.media.AudioAttributes;

public final class AudioAttributesApi32 {
    public static void setSpatializationBehavior(AudioAttributes.Builder builder, int behavior) {
        builder.setSpatializationBehavior(behavior);
    }
}
