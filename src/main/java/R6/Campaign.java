/*
 * Holds a campaign's kind, two payloads, test flag and trigger list in final fields, each returned
 * as-is by its getter; the constructor checks neither kind nor nulls.
 */
package R6;

import java.util.List;

// A campaign: its kind (1 plain, 2 experiment), payloads, test flag and triggers.
public final class Campaign {
    private final int kind;
    private final Payload plain;
    private final Payload experiment;
    private final boolean test;
    private final List triggers;

    public Campaign(int kind, Payload plain, Payload experiment, boolean test, List triggers) {
        this.kind = kind;
        this.plain = plain;
        this.experiment = experiment;
        this.test = test;
        this.triggers = triggers;
    }

    public int kind() {
        return kind;
    }

    public Payload plainPayload() {
        return plain;
    }

    public Payload experimentPayload() {
        return experiment;
    }

    public boolean isTest() {
        return test;
    }

    /**
     * Returned without copying, so callers share the very list passed to the constructor.
     */
    public List triggers() {
        return triggers;
    }
}
