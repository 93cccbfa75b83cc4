/*
 * Holds a mutable list of pending async results, initially empty.
 */
package monitor;

import async.AsyncResult;

import java.util.ArrayList;
import java.util.List;

public final class RequestMonitor {
    public final List<AsyncResult> pendingRequests = new ArrayList<>();
}
