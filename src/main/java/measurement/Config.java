/*
 * Reads app settings from the manifest meta-data and from flags. A missing boolean key comes back
 * as null rather than false, and getConsentDefault turns that null into UNINITIALIZED. isEnabled
 * prefers a ConfigProvider's text value over the flag's per-app value.
 */
package measurement;

import android.content.Context;
import android.os.Bundle;

public final class Config {
    public final Context context;
    public String debugPackage;
    public ConfigProvider provider;

    public Config(Context context) {
        this.context = context;
    }

    // The app's manifest meta-data.
    private Bundle metaData() {
        Bundle data = context.getApplicationInfo().metaData;
        // An app without meta-data reads as an empty bundle, so lookups miss instead of failing.
        return data != null ? data : Bundle.EMPTY;
    }

    public Boolean getBoolean(String key) {
        return metaData().containsKey(key) ? metaData().getBoolean(key) : null;
    }

    public String getString(String key) {
        return metaData().getString(key);
    }

    public ConsentStatus getConsentDefault(String key, boolean dma) {
        Boolean allowed = getBoolean(key);
        return allowed == null ? ConsentStatus.UNINITIALIZED : allowed ? ConsentStatus.GRANTED : ConsentStatus.DENIED;
    }

    public boolean isEnabled(String appId, Flag<Boolean> flag) {
        String value = provider == null ? null : provider.get(appId, flag.name);
        // Provider text other than "true", with case ignored, parses as false.
        return value != null ? Boolean.parseBoolean(value) : flag.get(appId);
    }

    // The measurement service's own package needs no receiver or service of its own.
    public boolean isExempt() {
        return "com.google.android.gms".equals(context.getPackageName());
    }
}
