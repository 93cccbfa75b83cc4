/*
 * Runs each listed ResultListener three times: against a real PlaybackListener, which must
 * succeed, against null, which must throw NullPointerException, and against a String, which must
 * throw ClassCastException.
 */
package app.playback.tasks;

import static org.junit.Assert.assertThrows;

import common.ResultListener;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ErrorActionHandlerTest {
    @Test
    public void handlersDeliverToPlaybackListener() {
        // The empty anonymous subclass compiles, so PlaybackListener has no abstract methods, and
        // each handler only needs to call through without error.
        var listener = new PlaybackListener() {};
        ResultListener[] handlers = {new ErrorActionHandler(null, null, 1), new FlagEventHandler(1, null, true),
            new FlagStateEventHandler(null, true, 0, 1), new IntEventHandler(null, 0, 3), new LoadEventHandler(null, null, null, 1),
            new NamedEventHandler(null, "n", 0), new TimedNamedEventHandler(null, "n", 0, 0, 0), new SampleWriter(0, 0, 0, null), new ResultDispatcher(1)};
        for (ResultListener handler : handlers) {
            handler.invoke(listener);
            assertThrows(NullPointerException.class, () -> handler.invoke(null));
            assertThrows(ClassCastException.class, () -> handler.invoke("x"));
        }
    }
}
