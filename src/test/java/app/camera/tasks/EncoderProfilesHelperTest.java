/*
 * Checks that EncoderProfilesHelper.fromEncoderProfiles carries the duration, file format and one
 * audio and one video profile from a framework EncoderProfiles built through reflection. It joins
 * all compared fields into one string so a single assertion shows every mismatch.
 */
package app.camera.tasks;

import static org.junit.Assert.assertEquals;

import android.media.EncoderProfiles;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

@RunWith(RobolectricTestRunner.class)
public class EncoderProfilesHelperTest {
    private static <T> T make(Class<T> type, Object... values) {
        ClassParameter<?>[] parameters = new ClassParameter<?>[values.length];
        for (int i = 0; i < values.length; i++) {
            // Integer arguments are declared as primitive int so the hidden constructor signature
            // matches; other arguments, such as the profile arrays, use their runtime class.
            parameters[i] = ClassParameter.from(values[i] instanceof Integer ? int.class : values[i].getClass(), values[i]);
        }
        return ReflectionHelpers.callConstructor(type, parameters);
    }

    @Test
    public void fromEncoderProfilesCopiesAudioAndVideo() {
        // AAC: channels, sample rate, bitrate, profile; H.264: size, frame rate, bitrate, profile.
        EncoderProfiles profiles = make(EncoderProfiles.class, 60, 2,
                new EncoderProfiles.VideoProfile[] {make(EncoderProfiles.VideoProfile.class, 2, 640, 480, 30, 2000000, 8)},
                new EncoderProfiles.AudioProfile[] {make(EncoderProfiles.AudioProfile.class, 3, 2, 44100, 64000, 1)});

        var data = EncoderProfilesHelper.fromEncoderProfiles(profiles);

        var a = data.audioProfiles.get(0);
        var v = data.videoProfiles.get(0);
        // Order: duration 60, format 2, then the audio and video profile fields. Codec constants 3
        // and 2 come out as audio/mp4a-latm and video/avc. Bit depth 8 and zero chroma and HDR
        // values are expected although none are passed.
        assertEquals("60 2 audio/mp4a-latm 64000 44100 2 1 video/avc 2000000 30 640x480 8 8 0 0",
                data.defaultDurationSeconds + " " + data.recommendedFileFormat + " " + a.mediaType + " " + a.bitrate
                + " " + a.sampleRate + " " + a.channels + " " + a.profile + " " + v.mediaType + " " + v.bitrate + " "
                + v.frameRate + " " + v.width + "x" + v.height + " " + v.profile + " " + v.bitDepth + " "
                + v.chromaSubsampling + " " + v.hdrFormat);
    }
}
