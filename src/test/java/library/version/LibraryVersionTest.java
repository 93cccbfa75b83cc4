/*
 * Checks LibraryVersion as a value type. The constructor rejects a null name or version with a
 * NullPointerException naming the field, parts that match give equal objects with equal hash
 * codes, and a different version makes them unequal.
 */
package library.version;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertThrows;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LibraryVersionTest {
    @Test
    public void rejectsNullParts() {
        assertEquals("Null libraryName", assertThrows(NullPointerException.class, () -> new LibraryVersion(null, "1")).getMessage());
        assertEquals("Null version", assertThrows(NullPointerException.class, () -> new LibraryVersion("a", null)).getMessage());
    }

    @Test
    public void equalsHashCodeAndText() {
        var version = new LibraryVersion("a", "1");
        assertEquals(version, new LibraryVersion("a", "1"));
        assertEquals(version.hashCode(), new LibraryVersion("a", "1").hashCode());
        assertNotEquals(version, new LibraryVersion("a", "2"));
        // toString lists both fields by name inside LibraryVersion{...}.
        assertEquals("LibraryVersion{libraryName=a, version=1}", version.toString());
    }
}
