package remote;

import app.playback.tasks.ResultDispatcher;

import store.ErrorCode;
import store.StoreException;

public final class StatusMapper {
    // Maps a finished call's status errors to StoreException.
    public static final ResultDispatcher sharedDispatcher = new ResultDispatcher(13);

    public static StoreException toException(ErrorCode status) {
        return new StoreException(status.name(), status);
    }
}
