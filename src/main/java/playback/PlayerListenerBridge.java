/*
 * Holds the player engine it was built with.
 */
package playback;

public final class PlayerListenerBridge {
    public final PlayerEngine player;

    public PlayerListenerBridge(PlayerEngine player) {
        this.player = player;
    }
}
