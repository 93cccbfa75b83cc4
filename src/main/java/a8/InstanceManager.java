package a8;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.WeakHashMap;

// Keeps the instances shared with the Dart side under their identifiers.
public final class InstanceManager {
    public final WeakHashMap<Object, Long> a = new WeakHashMap<>();
    public final HashMap<Long, WeakReference<Object>> b = new HashMap<>();
    public final HashMap<Long, Object> c = new HashMap<>();
    public final HashMap<WeakReference<Object>, Long> e = new HashMap<>();

    public void a(Object instance, Long identifier) {
        WeakReference<Object> reference = new WeakReference<>(instance);
        a.put(instance, identifier);
        b.put(identifier, reference);
        c.put(identifier, instance);
        e.put(reference, identifier);
    }

    public Object f(Long identifier) {
        g();
        WeakReference<Object> reference = b.get(identifier);
        return reference == null ? null : reference.get();
    }

    // Drops the entries whose instance is gone.
    public void g() {
        e.entrySet().removeIf(entry -> {
            if (entry.getKey().get() != null) {
                return false;
            }
            b.remove(entry.getValue());
            return true;
        });
    }
}
