/*
 * Each method stores a new value in the InstanceManager under the identifier it is given: a copy
 * of an options map, a pair of mode ints, or a focus metering action built from points and
 * autoCancel.
 */
package a8;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

// Creates camera objects under the identifiers the Dart side gives.
public final class CameraObjectFactory {
    public final Object b;
    public final Object c;

    public CameraObjectFactory(InstanceManager b, e7.CameraObjectProxy c) {
        this.b = b;
        this.c = c;
    }

    /**
     * The HashMap copy means later changes to the caller's map do not reach the stored instance.
     */
    public void k(Long identifier, Map options) {
        ((InstanceManager) b).add(new HashMap(options), identifier);
    }

    /**
     * Stored as a two-element int array, primaryMode at index 0 and secondaryMode at index 1.
     */
    public void c(Long identifier, int primaryMode, int secondaryMode) {
        ((InstanceManager) b).add(new int[] {primaryMode, secondaryMode}, identifier);
    }

    public void j(Long identifier, List points, Boolean autoCancel) {
        ((InstanceManager) b).add(new y.FocusMeteringAction(points, autoCancel), identifier);
    }
}
