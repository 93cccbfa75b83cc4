/*
 * Immutable record of one load: its data type, track type, media format and reason, with the three
 * codes kept as plain ints.
 */
package source;

import media.Format;

public final class LoadData {
    public final int dataType;
    public final int trackType;
    public final Format format;
    public final int reason;

    public LoadData(int dataType, int trackType, Format format, int reason) {
        this.dataType = dataType;
        this.trackType = trackType;
        this.format = format;
        this.reason = reason;
    }
}
