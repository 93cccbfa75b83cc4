// Stand-in for androidx.lifecycle's MutableLiveData: observeForever observes, removeObserver stops observing, setValue tells each observer.
package androidx.lifecycle;

import core.StateObserver;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.Set;

public class MutableLiveData {
    public final Set<StateObserver> observers = new LinkedHashSet<>();
    public Object value;

    public void observeForever(StateObserver observer) {
        // Unlike LiveData, this never passes a value that is already set to the new observer at
        // once.
        observers.add(observer);
    }

    public void removeObserver(StateObserver observer) {
        observers.remove(observer);
    }

    public void setValue(Object value) {
        this.value = value;
        for (StateObserver observer : new ArrayList<>(observers)) {
            observer.onChanged(value);
        }
    }
}
