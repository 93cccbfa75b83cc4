// Stand-in for Glide's RequestManager: only the lifecycle it adds itself to.
package com.bumptech.glide;

import java.util.ArrayList;
import java.util.List;

public class RequestManager {
    public final Lifecycle lifecycle = new Lifecycle();

    public static final class Lifecycle {
        public final List<RequestManager> listeners = new ArrayList<>();

        /**
         * Only records the listener. Glide's lifecycle also starts or stops it at once.
         */
        public void addListener(RequestManager listener) {
            listeners.add(listener);
        }
    }
}
