/*
 * Builds a MediaEncoder from an executor, settings, resolved profiles and a timebase; creation may
 * throw any Exception.
 */
package app.camera.tasks;

import core.TimebaseKind;
import encoder.MediaEncoder;
import mediaconfig.ResolvedProfiles;
import recorder.MediaSettings;

import java.util.concurrent.Executor;

public interface EncoderFactory {
    MediaEncoder create(Executor executor, MediaSettings settings, ResolvedProfiles profiles, TimebaseKind timebase) throws Exception;
}
