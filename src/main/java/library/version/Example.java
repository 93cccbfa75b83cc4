/*
 * Demo entry point: adds a plugin version to a ValueHolder's set, then prints what
 * LibraryVersionInfo.describe makes of two more versions together with that holder.
 */
package library.version;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public final class Example {
  public static void main(String[] args) {
    ValueHolder registry = new ValueHolder(0);
    ((Set<LibraryVersion>) registry.value).add(new LibraryVersion("plugin", "2.1"));
    // LinkedHashSet keeps insertion order, core then camera.
    Set<LibraryVersion> versions = new LinkedHashSet<>(List.of(new LibraryVersion("core", "1.0"), new LibraryVersion("camera", "1.3")));
    System.out.println(new LibraryVersionInfo(versions, registry).describe());
  }
}
