/*
 * Receives the outcome of a font load: the loaded font or the failure.
 */
package loading;

public interface LoaderCallback {
    void onLoaded(Object font);

    void onFailed(Throwable failure);
}
