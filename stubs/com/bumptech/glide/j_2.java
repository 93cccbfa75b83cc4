// Stand-in for Glide's RequestManager: only the lifecycle c it adds itself to.
package com.bumptech.glide;

import java.util.ArrayList;
import java.util.List;

public class j_2 {
    public final Lifecycle c = new Lifecycle();

    public static final class Lifecycle {
        public final List<j_2> listeners = new ArrayList<>();

        public void a(j_2 listener) {
            listeners.add(listener);
        }
    }
}
