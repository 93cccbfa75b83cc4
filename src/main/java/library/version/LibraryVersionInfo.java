/*
 * Builds a space-separated "name/version" string. The libraries passed to the constructor are
 * formatted once and cached. describe then appends whatever LibraryVersion entries are currently
 * in the shared registry holder, whose value must be a Set; a ValueHolder built by its int
 * constructor with an unlisted type holds a HashSet.
 */
package library.version;

import java.util.Collections;
import java.util.Iterator;
import java.util.Set;

/** LibraryVersionInfo that stores the version information for a set of libraries. */
public final class LibraryVersionInfo {

  public final String versionString;
  public final ValueHolder registry;

  public LibraryVersionInfo(Set<LibraryVersion> libraryVersions, ValueHolder registry) {
    this.versionString = formatVersions(libraryVersions);
    this.registry = registry;
  }

  /**
   * Entries appear in the set's iteration order.
   */
  public static String formatVersions(Set<LibraryVersion> libraryVersions) {
    StringBuilder versionStringBuilder = new StringBuilder();

    Iterator<LibraryVersion> visitor = libraryVersions.iterator();
    while (visitor.hasNext()) {
      LibraryVersion libVersion = visitor.next();
      versionStringBuilder.append(libVersion.libraryName);
      versionStringBuilder.append('/');
      versionStringBuilder.append(libVersion.version);
      // The separator goes only between entries, so {a/1, b/2} gives "a/1 b/2", and an empty set
      // gives an empty string.
      if (visitor.hasNext()) {
        versionStringBuilder.append(' ');
      }
    }

    return versionStringBuilder.toString();
  }

  /**
   * Returns the version string.
   *
   * <p>The version string will be of the format "library-name/version", separated by a single
   * space.
   */
  public final String describe() {
    Set<LibraryVersion> libraries;

    // The first locked read only tests for emptiness, so an empty registry returns the cached
    // string without a trailing space.
    synchronized ((Set) registry.value) {
      libraries = Collections.unmodifiableSet((Set<LibraryVersion>) registry.value);
    }

    if (libraries.isEmpty()) {
      return versionString;
    } else {
      // Collections.unmodifiableSet returns a live view, so formatting iterates the registry while
      // still holding its lock.
      synchronized ((Set) registry.value) {
        libraries = Collections.unmodifiableSet((Set<LibraryVersion>) registry.value);
        return versionString + ' ' + formatVersions(libraries);
      }
    }
  }
}
