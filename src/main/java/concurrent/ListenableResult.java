/*
 * Marker subtype of AsyncResult that adds no methods of its own.
 */
package concurrent;

import async.AsyncResult;

public interface ListenableResult extends AsyncResult {
}
