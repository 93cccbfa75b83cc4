/*
 * Renders a class name followed by the values of a linked chain of holders, in chain order.
 */
package format;

import measurement.LinkedHolder;

// Builds "Name{value, value}" from the values linked after head.
public final class ToStringBuilder {
    public final String className;
    /**
     * head is a placeholder node; toString starts from head.next, so the head's own value is never
     * printed.
     */
    public final LinkedHolder head = new LinkedHolder(0, 0);
    public LinkedHolder tail = head;

    public ToStringBuilder(String className) {
        this.className = className;
    }

    @Override
    public String toString() {
        StringBuilder text = new StringBuilder(className).append('{');
        for (LinkedHolder holder = head.next; holder != null; holder = holder.next) {
            // Only the first node goes without a separator, so an empty chain gives "Name{}" and
            // two values a and b give "Name{a, b}".
            text.append(holder == head.next ? "" : ", ").append(holder.value);
        }
        return text.append('}').toString();
    }
}
