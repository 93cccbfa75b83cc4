// Stand-in for Play services' measurement result receiver: takes a Bundle across the binder.
package com.google.android.gms.internal.measurement;

import android.os.Bundle;
import android.os.RemoteException;

public interface zzdo {
    void zza(Bundle result) throws RemoteException;
}
