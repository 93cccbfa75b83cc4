package A6;

// A message with the event that triggered it.
public final class TriggeredInAppMessage {
    public final InAppMessage a;
    public final String b;

    /**
     * Both values are kept as given; neither is checked for null.
     */
    public TriggeredInAppMessage(InAppMessage a, String b) {
        this.a = a;
        this.b = b;
    }
}
