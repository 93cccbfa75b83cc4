/*
 * Reads an installer name string from a context.
 */
package versions;

import android.content.Context;

public interface ValueExtractor {
    String getInstallerName(Context context);
}
