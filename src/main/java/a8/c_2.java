package a8;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

// Creates camera objects under the identifiers the Dart side gives.
public final class c_2 {
    public final Object b;
    public final Object c;

    public c_2(u0_2 b, e7.b_2 c) {
        this.b = b;
        this.c = c;
    }

    public void k(Long identifier, Map options) {
        ((u0_2) b).a(new HashMap(options), identifier);
    }

    public void c(Long identifier, int primaryMode, int secondaryMode) {
        ((u0_2) b).a(new int[] {primaryMode, secondaryMode}, identifier);
    }

    public void j(Long identifier, List points, Boolean autoCancel) {
        ((u0_2) b).a(new y.H_2(points, autoCancel), identifier);
    }
}
