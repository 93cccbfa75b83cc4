/*
 * Immutable set of encoder profiles: default duration in seconds, recommended file format, and
 * lists of audio and video profiles.
 */
package core;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class EncoderProfilesData {
    public final int defaultDurationSeconds;
    public final int recommendedFileFormat;
    public final List<AudioProfileData> audioProfiles;
    public final List<VideoProfileData> videoProfiles;

    private EncoderProfilesData(int defaultDurationSeconds, int recommendedFileFormat,
            List<AudioProfileData> audioProfiles, List<VideoProfileData> videoProfiles) {
        this.defaultDurationSeconds = defaultDurationSeconds;
        this.recommendedFileFormat = recommendedFileFormat;
        this.audioProfiles = audioProfiles;
        this.videoProfiles = videoProfiles;
    }

    /**
     * Copies both lists and wraps them unmodifiable, so later changes to the inputs do not show
     * and readers cannot change them. The raw parameters are not checked, so a wrong element type
     * fails with ClassCastException only when read, and a null list throws NullPointerException
     * here.
     */
    public static EncoderProfilesData create(int defaultDurationSeconds, int recommendedFileFormat,
            ArrayList audioProfiles, ArrayList videoProfiles) {
        return new EncoderProfilesData(defaultDurationSeconds, recommendedFileFormat,
                Collections.unmodifiableList(new ArrayList<AudioProfileData>(audioProfiles)),
                Collections.unmodifiableList(new ArrayList<VideoProfileData>(videoProfiles)));
    }
}
