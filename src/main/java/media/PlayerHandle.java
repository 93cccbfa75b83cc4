package media;

/** The player as the analytics side holds it. */
public interface PlayerHandle extends Player {
}
