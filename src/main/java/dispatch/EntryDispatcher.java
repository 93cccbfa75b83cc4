/*
 * Handles one map entry against an output configuration.
 */
package dispatch;

import processing.OutputConfig;

import java.util.Map;

public interface EntryDispatcher {
    void dispatch(OutputConfig config, Map.Entry entry);
}
