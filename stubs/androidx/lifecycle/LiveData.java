// Stand-in for AndroidX LiveData: its pending-value slot f (k when empty), lock a and setValue k(...).
package androidx.lifecycle;

public class LiveData {
    public static final Object k = new Object();
    public final Object a = new Object();
    public volatile Object f = k;
    public Object value;

    public void k(Object value) {
        this.value = value;
    }
}
