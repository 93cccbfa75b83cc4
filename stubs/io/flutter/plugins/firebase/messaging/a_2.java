// Stand-in for FlutterFire messaging's background handler: c() starts it and hands on the messages that waited.
package io.flutter.plugins.firebase.messaging;

import java.util.ArrayDeque;
import java.util.function.Consumer;

public final class a_2 {
    public final ArrayDeque<Object> waiting = new ArrayDeque<>();
    public final Consumer<Object> handler;
    public boolean started;

    public a_2(Consumer<Object> handler) {
        this.handler = handler;
    }

    public void c() {
        started = true;
        while (!waiting.isEmpty()) {
            handler.accept(waiting.poll());
        }
    }
}
