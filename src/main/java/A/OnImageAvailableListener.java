/*
 * Callback interface whose single method a receives the ImageReaderProxy it concerns.
 */
package A;

public interface OnImageAvailableListener {
    void a(ImageReaderProxy reader);
}
