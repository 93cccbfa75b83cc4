/*
 * Resolver that builds the session's encoder once it is handed a completer. It calls the session's
 * factory with the session's encoder executor and this setup's settings, profiles and timebase,
 * then completes with the result.
 */
package recorder;

import adapters.FutureAdapter;
import cameraapi.VideoSurfaceRequest;
import core.TimebaseKind;
import futures.Completer;
import mediaconfig.ResolvedProfiles;

/** Creates the session's encoder; its future ends with the encoder. */
public final class EncoderSessionSetup implements FutureAdapter.Resolver {
    public final EncoderSession session;
    public final VideoSurfaceRequest surfaceRequest;
    public final TimebaseKind timebase;
    public final ResolvedProfiles profiles;
    public final MediaSettings settings;

    public EncoderSessionSetup(EncoderSession session, VideoSurfaceRequest surfaceRequest, TimebaseKind timebase,
            ResolvedProfiles profiles, MediaSettings settings) {
        this.session = session;
        this.surfaceRequest = surfaceRequest;
        this.timebase = timebase;
        this.profiles = profiles;
        this.settings = settings;
    }

    @Override
    public void attachCompleter(Completer completer) throws Exception {
        // The encoder is stored on the session before the completer is set, so code run on
        // completion finds session.encoder already filled. If create throws, neither the session
        // nor the completer is touched.
        session.encoder = session.encoderFactory.create(session.encoderExecutor, settings, profiles, timebase);
        completer.set(session.encoder);
    }
}
