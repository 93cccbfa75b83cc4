package measurement;

// A node of ToStringBuilder's value list.
public final class LinkedHolder {
    public final int kind;
    public final int flags;
    public Object value;
    /**
     * Null at the end of the list.
     */
    public LinkedHolder next;

    public LinkedHolder(int kind, int flags) {
        this.kind = kind;
        this.flags = flags;
    }
}
