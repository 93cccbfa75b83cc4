package documents;

// A cached document: found, known to be missing, or neither (unknown).
public final class StoredDocument implements DocumentEntry {
    public final boolean found;
    public final boolean knownMissing;

    /**
     * found and knownMissing both false together mean the state is unknown.
     */
    public StoredDocument(boolean found, boolean knownMissing) {
        this.found = found;
        this.knownMissing = knownMissing;
    }

    public boolean exists() {
        return found;
    }

    public boolean isKnownMissing() {
        return knownMissing;
    }
}
