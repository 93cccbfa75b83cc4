/*
 * Holds the FontLoader that fetches the font, set once.
 */
package emoji;

public final class FontConfig {
    public final FontLoader loader;

    public FontConfig(FontLoader loader) {
        this.loader = loader;
    }
}
