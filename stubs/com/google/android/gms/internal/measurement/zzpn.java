// Stand-in for Play services' measurement feature switch for triggers.
package com.google.android.gms.internal.measurement;

public final class zzpn {
    public static boolean enabled = true;

    public static boolean zza() {
        return enabled;
    }
}
