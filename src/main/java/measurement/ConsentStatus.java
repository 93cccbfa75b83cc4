/*
 * Consent states, whose declaration order indexes Consent's stored letters.
 */
package measurement;

public enum ConsentStatus {
    UNINITIALIZED,
    DENIED,
    GRANTED
}
