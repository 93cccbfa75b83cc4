package measurement;

public abstract class ScheduledTask {
    // When the task was scheduled; 0 once it ran or was cancelled.
    public long scheduledAt;

    /**
     * Subclasses do the work here. cancel only clears scheduledAt.
     */
    public abstract void execute();

    public void cancel() {
        scheduledAt = 0L;
    }
}
