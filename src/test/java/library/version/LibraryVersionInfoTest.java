/*
 * Checks that describe joins name/version pairs with spaces in insertion order. It also shows that
 * describe reads the registry holder's set on every call, so a version added later appears in the
 * next result.
 */
package library.version;

import static org.junit.Assert.assertEquals;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LibraryVersionInfoTest {
    @Test
    public void describe() {
        var registry = new ValueHolder(0);
        var info = new LibraryVersionInfo(new LinkedHashSet<>(List.of(new LibraryVersion("a", "1"), new LibraryVersion("b", "2"))), registry);
        assertEquals("a/1 b/2", info.describe());
        ((Set<LibraryVersion>) registry.value).add(new LibraryVersion("c", "3"));
        assertEquals("a/1 b/2 c/3", info.describe());
    }
}
