package app.camera.tasks;

import static org.junit.Assert.assertEquals;

import android.media.EncoderProfiles;
import android.media.MediaRecorder;

import core.AudioProfileData;
import core.EncoderProfilesData;
import core.VideoProfileData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

@RunWith(RobolectricTestRunner.class)
public class EncoderProfilesHelperTest {
    private static ClassParameter<Integer> i(int value) {
        return ClassParameter.from(int.class, value);
    }

    @Test
    public void fromEncoderProfilesCopiesAudioAndVideo() {
        EncoderProfiles.AudioProfile audio = ReflectionHelpers.callConstructor(EncoderProfiles.AudioProfile.class,
                i(MediaRecorder.AudioEncoder.AAC), i(2), i(44100), i(64000), i(1));
        EncoderProfiles.VideoProfile video = ReflectionHelpers.callConstructor(EncoderProfiles.VideoProfile.class,
                i(MediaRecorder.VideoEncoder.H264), i(640), i(480), i(30), i(2000000), i(8));
        EncoderProfiles profiles = ReflectionHelpers.callConstructor(EncoderProfiles.class, i(60), i(2),
                ClassParameter.from(EncoderProfiles.VideoProfile[].class, new EncoderProfiles.VideoProfile[] {video}),
                ClassParameter.from(EncoderProfiles.AudioProfile[].class, new EncoderProfiles.AudioProfile[] {audio}));

        EncoderProfilesData data = EncoderProfilesHelper.fromEncoderProfiles(profiles);

        assertEquals(60, data.defaultDurationSeconds);
        assertEquals(2, data.recommendedFileFormat);
        AudioProfileData a = data.audioProfiles.get(0);
        assertEquals("audio/mp4a-latm 64000 44100 2 1", a.mediaType + " " + a.bitrate + " " + a.sampleRate + " " + a.channels + " " + a.profile);
        VideoProfileData v = data.videoProfiles.get(0);
        assertEquals("video/avc 2000000 30 640x480 8 8 0 0", v.mediaType + " " + v.bitrate + " " + v.frameRate + " "
                + v.width + "x" + v.height + " " + v.profile + " " + v.bitDepth + " " + v.chromaSubsampling + " " + v.hdrFormat);
    }
}
