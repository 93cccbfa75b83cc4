/*
 * Starts a ToStringBuilder labeled with the object's simple class name.
 */
package objects;

import format.ToStringBuilder;

public final class ToStrings {
    public static ToStringBuilder helperFor(Object self) {
        return new ToStringBuilder(self.getClass().getSimpleName());
    }
}
