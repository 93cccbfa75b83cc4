/*
 * Interface that reports whether something is active and offers a reopen action.
 */
package app.camera.tasks;

public interface ActiveState {
    boolean isActive();

    void reopen();
}
