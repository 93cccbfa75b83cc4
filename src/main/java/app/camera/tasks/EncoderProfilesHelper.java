/*
 * Converts the platform encoder profiles into the app's own profile data, copying every audio and
 * video entry field by field. It also holds thin wrappers that look up profiles for a camera and
 * quality, and attach a context to an audio record builder.
 */
package app.camera.tasks;

import android.content.Context;
import android.media.AudioRecord;
import android.media.CamcorderProfile;
import android.media.EncoderProfiles;

import core.AudioProfileData;
import core.EncoderProfilesData;
import core.VideoProfileData;

import java.util.ArrayList;
import java.util.List;

public abstract class EncoderProfilesHelper {

    /** Copies the platform encoder profiles into the app's own profile data. */
    public static EncoderProfilesData fromEncoderProfiles(EncoderProfiles profiles) {
        int defaultDurationSeconds = profiles.getDefaultDurationSeconds();
        int recommendedFileFormat = profiles.getRecommendedFileFormat();

        List<EncoderProfiles.AudioProfile> platformAudio = profiles.getAudioProfiles();
        ArrayList audioProfiles = new ArrayList<>();
        // Each platform audio profile becomes one entry with the same codec, media type, bitrate,
        // sample rate, channels and profile; an empty platform list gives an empty list.
        for (EncoderProfiles.AudioProfile profile : platformAudio) {
            audioProfiles.add(new AudioProfileData(
                    profile.getCodec(),
                    profile.getMediaType(),
                    profile.getBitrate(),
                    profile.getSampleRate(),
                    profile.getChannels(),
                    profile.getProfile()
            ));
        }

        List<EncoderProfiles.VideoProfile> platformVideo = profiles.getVideoProfiles();
        ArrayList videoProfiles = new ArrayList<>();
        for (EncoderProfiles.VideoProfile profile : platformVideo) {
            videoProfiles.add(new VideoProfileData(
                    profile.getCodec(),
                    profile.getMediaType(),
                    profile.getBitrate(),
                    profile.getFrameRate(),
                    profile.getWidth(),
                    profile.getHeight(),
                    profile.getProfile(),
                    8,
                    EncoderProfiles.VideoProfile.YUV_420,
                    EncoderProfiles.VideoProfile.HDR_NONE
            ));
        }

        return EncoderProfilesData.create(
                defaultDurationSeconds,
                recommendedFileFormat,
                audioProfiles,
                videoProfiles
        );
    }

    public static EncoderProfiles getEncoderProfiles(int quality, String cameraId) {
        // Passes the camera id and quality straight to CamcorderProfile.getAll, which can return
        // null when that camera has no profile for the quality.
        return CamcorderProfile.getAll(cameraId, quality);
    }

    public static void setBuilderContext(AudioRecord.Builder builder, Context context) {
        // Hands the context to the builder, so the audio record created from it is tied to that
        // context.
        builder.setContext(context);
    }
}
