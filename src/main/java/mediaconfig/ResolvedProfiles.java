/*
 * Holds the encoder profiles data in one final field.
 */
package mediaconfig;

import core.EncoderProfilesData;

public final class ResolvedProfiles {
    public final EncoderProfilesData profiles;

    public ResolvedProfiles(EncoderProfilesData profiles) {
        this.profiles = profiles;
    }
}
