/*
 * Exposes committed content: its description, content and link URIs, and a permission request.
 */
package inputcontent;

import android.content.ClipDescription;
import android.net.Uri;

public interface InputContentSource {
    ClipDescription getDescription2();

    Object getInputContentInfo();

    Uri getContentUri2();

    void requestPermission2();

    Uri getLinkUri2();
}
