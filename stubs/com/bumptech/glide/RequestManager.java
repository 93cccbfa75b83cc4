// Stand-in for Glide's RequestManager: only the lifecycle c it adds itself to.
package com.bumptech.glide;

import java.util.ArrayList;
import java.util.List;

public class RequestManager {
    public final Lifecycle c = new Lifecycle();

    public static final class Lifecycle {
        public final List<RequestManager> listeners = new ArrayList<>();

        public void a(RequestManager listener) {
            listeners.add(listener);
        }
    }
}
