/*
 * Value type for an output resolution, a crop rectangle and a rotation, compared by all three.
 */
package capture;

import android.graphics.Rect;
import android.util.Size;
import java.util.Objects;

public final class ResolutionInfo {
    public final Size resolution;
    public final Rect cropRect;
    public final int rotationDegrees;

    public ResolutionInfo(Size resolution, Rect cropRect, int rotationDegrees) {
        this.resolution = resolution;
        this.cropRect = cropRect;
        this.rotationDegrees = rotationDegrees;
    }

    /**
     * Compares resolution and cropRect with equals and rotation exactly, so two infos with the
     * same size and rect but rotations of 90 and 270 are unequal; this object's resolution and
     * cropRect must be non-null.
     */
    @Override
    public boolean equals(Object o) {
        return o instanceof ResolutionInfo && resolution.equals(((ResolutionInfo) o).resolution)
                && cropRect.equals(((ResolutionInfo) o).cropRect) && rotationDegrees == ((ResolutionInfo) o).rotationDegrees;
    }

    /**
     * Hashes the same three fields that equals compares, so equal infos share a hash code.
     */
    @Override
    public int hashCode() {
        return Objects.hash(resolution, cropRect, rotationDegrees);
    }

    @Override
    public String toString() {
        return "ResolutionInfo{resolution=" + resolution + ", cropRect=" + cropRect + ", rotationDegrees=" + rotationDegrees + "}";
    }
}
