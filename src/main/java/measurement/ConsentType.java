/*
 * Consent types, whose declaration order sets each type's letter position in stored settings.
 */
package measurement;

public enum ConsentType {
    AD_STORAGE,
    ANALYTICS_STORAGE,
    AD_USER_DATA
}
