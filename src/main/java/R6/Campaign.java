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

    public int C() {
        return kind;
    }

    public Payload F() {
        return plain;
    }

    public Payload A() {
        return experiment;
    }

    public boolean B() {
        return test;
    }

    public List E() {
        return triggers;
    }
}
