// Stand-in for Play services' measurement API service: holds the runtime it serves.
package com.google.android.gms.measurement.internal;

import measurement.MeasurementRuntime;

public final class AppMeasurementDynamiteService {
    public final MeasurementRuntime a;

    public AppMeasurementDynamiteService(MeasurementRuntime a) {
        this.a = a;
    }
}
