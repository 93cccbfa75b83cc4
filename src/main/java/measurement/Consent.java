/*
 * Holds a status for each ConsentType together with the numeric source that set it. Settings take
 * three forms: a Bundle of "granted" or "denied" strings read by fromBundle, a letter string
 * written by serialize and read back by parse, and the EnumMap in values. A type missing from the
 * map counts as granted in isGranted and as UNINITIALIZED when serialized.
 */
package measurement;

import android.os.Bundle;

import java.util.EnumMap;
import java.util.Locale;

public class Consent {
    // Stored settings hold one letter per ConsentType, in its order.
    static final String CODES = "-DG";

    public final EnumMap<ConsentType, ConsentStatus> values;
    public final int source;

    public Consent(EnumMap<ConsentType, ConsentStatus> values, int source) {
        this.values = values;
        this.source = source;
    }

    public Consent(int source) {
        this(new EnumMap<>(ConsentType.class), source);
    }

    // A lower source takes precedence, so it may replace any source not lower than itself.
    public static boolean canOverride(int proposed, int current) {
        return proposed <= current;
    }

    public static Consent parse(String settings, int source) {
        return new Consent(decode(settings), source);
    }

    static EnumMap<ConsentType, ConsentStatus> decode(String settings) {
        EnumMap<ConsentType, ConsentStatus> values = new EnumMap<>(ConsentType.class);
        // A null or short string leaves the later types unset, and letters past the last type are
        // ignored.
        for (int i = 0; settings != null && i < settings.length() && i < ConsentType.values().length; i++) {
            // A letter's index in CODES is the status ordinal. An unknown letter gives -1, which
            // is raised to 0, so "GDx" yields GRANTED, DENIED, UNINITIALIZED.
            values.put(ConsentType.values()[i], ConsentStatus.values()[Math.max(0, CODES.indexOf(settings.charAt(i)))]);
        }
        return values;
    }

    // Reads "granted" or "denied" under each type's lower-case name.
    static EnumMap<ConsentType, ConsentStatus> read(Bundle bundle, ConsentType... types) {
        EnumMap<ConsentType, ConsentStatus> values = new EnumMap<>(ConsentType.class);
        for (ConsentType type : types) {
            String value = bundle.getString(type.name().toLowerCase(Locale.ROOT));
            if (value != null) {
                // A type whose key is absent stays out of the map, and any other text reads as
                // UNINITIALIZED.
                values.put(type, "granted".equals(value) ? ConsentStatus.GRANTED
                        : "denied".equals(value) ? ConsentStatus.DENIED : ConsentStatus.UNINITIALIZED);
            }
        }
        return values;
    }

    public static Consent fromBundle(int source, Bundle bundle) {
        return new Consent(read(bundle, ConsentType.AD_STORAGE, ConsentType.ANALYTICS_STORAGE), source);
    }

    // Only a denial withholds consent; an unset type counts as granted.
    public boolean isGranted(ConsentType type) {
        return values.get(type) != ConsentStatus.DENIED;
    }

    public String serialize() {
        StringBuilder settings = new StringBuilder();
        for (ConsentType type : ConsentType.values()) {
            // {AD_STORAGE=GRANTED} serializes to "G--", with one letter for every type.
            settings.append(CODES.charAt(values.getOrDefault(type, ConsentStatus.UNINITIALIZED).ordinal()));
        }
        return settings.toString();
    }
}
