/*
 * Consent for ad user data, plus whether the device is in the DMA region and a detail string. The
 * constructor builds the serialized text once, and parse reads it back by splitting on semicolons.
 */
package measurement;

import android.os.Bundle;

import java.util.EnumMap;

public final class DmaConsent extends Consent {
    public final Boolean dmaRegion;
    public final String detail;
    // "source;letters;dmaRegion;detail", empty parts standing for null.
    public final String serialized;

    public DmaConsent(EnumMap<ConsentType, ConsentStatus> values, int source, Boolean dmaRegion, String detail) {
        super(values, source);
        this.dmaRegion = dmaRegion;
        this.detail = detail;
        // Source 30, AD_USER_DATA granted, region true and no detail give "30;--G;true;".
        serialized = source + ";" + serialize() + ";" + (dmaRegion == null ? "" : dmaRegion) + ";" + (detail == null ? "" : detail);
    }

    public DmaConsent(Boolean adUserData, int source, Boolean dmaRegion, String detail) {
        this(userData(adUserData), source, dmaRegion, detail);
    }

    private static EnumMap<ConsentType, ConsentStatus> userData(Boolean allowed) {
        EnumMap<ConsentType, ConsentStatus> values = new EnumMap<>(ConsentType.class);
        values.put(ConsentType.AD_USER_DATA, allowed == null ? ConsentStatus.UNINITIALIZED
                : allowed ? ConsentStatus.GRANTED : ConsentStatus.DENIED);
        return values;
    }

    // Missing settings read as source 100, which any source may override.
    public static DmaConsent parse(String serialized) {
        if (serialized == null) {
            return new DmaConsent(new EnumMap<>(ConsentType.class), 100, null, null);
        }
        // The limit of 4 keeps any semicolon inside the detail as part of that detail.
        String[] parts = serialized.split(";", 4);
        return new DmaConsent(decode(parts[1]), Integer.parseInt(parts[0]),
                parts[2].isEmpty() ? null : Boolean.valueOf(parts[2]), parts[3].isEmpty() ? null : parts[3]);
    }

    public static DmaConsent fromBundle(int source, Bundle bundle) {
        return new DmaConsent(read(bundle, ConsentType.AD_USER_DATA), source, null, null);
    }

    public static Boolean adPersonalization(Bundle bundle) {
        String value = bundle.getString("ad_personalization");
        // Any other value, or none, gives null, so an unset setting stays distinct from a denial.
        return "granted".equals(value) ? Boolean.TRUE : "denied".equals(value) ? Boolean.FALSE : null;
    }
}
