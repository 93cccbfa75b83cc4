// Stand-in for AndroidX LiveData: its pending-value slot mPendingData (NOT_SET when empty), lock mDataLock and setValue.
package androidx.lifecycle;

public class LiveData {
    public static final Object NOT_SET = new Object();
    public final Object mDataLock = new Object();
    public volatile Object mPendingData = NOT_SET;
    public Object value;

    /**
     * Only stores the value. LiveData's setValue also checks for the main thread and notifies
     * observers.
     */
    public void setValue(Object value) {
        this.value = value;
    }
}
