/*
 * Immutable pair of a module version number and an init-parameters object.
 */
package measurement;

import com.google.android.gms.internal.measurement.zzdw;

public final class StartupParams {
    public final long moduleVersion;
    public final zzdw initParams;

    public StartupParams(long moduleVersion, zzdw initParams) {
        this.moduleVersion = moduleVersion;
        this.initParams = initParams;
    }
}
