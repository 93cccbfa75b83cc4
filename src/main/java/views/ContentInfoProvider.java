/*
 * Exposes a content item's clip, flags, source and platform ContentInfo.
 */
package views;

import android.content.ClipData;
import android.view.ContentInfo;

public interface ContentInfoProvider {
    ClipData getClip();

    int getFlags2();

    ContentInfo getContentInfo();

    int getSource2();
}
