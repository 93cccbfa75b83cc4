// Stand-in for Play services' measurement initialization parameters: the origin and the init Bundle.
package com.google.android.gms.internal.measurement;

import android.os.Bundle;

public final class zzdw {
    public final String zze;
    public final Bundle zzg;

    public zzdw(String zze, Bundle zzg) {
        this.zze = zze;
        this.zzg = zzg;
    }
}
