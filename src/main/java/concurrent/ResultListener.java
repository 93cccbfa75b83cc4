/*
 * Marker subtype of ResultCallback that adds no methods of its own.
 */
package concurrent;

import futures.ResultCallback;

public interface ResultListener extends ResultCallback {
}
