/*
 * The states a StatefulClient can be put in; Initial is the only one.
 */
package f6;

public enum ClientState {
    Initial
}
