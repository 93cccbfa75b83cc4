/*
 * Builds one batch queue and one overlay cache and shares both with its documents view. The
 * document cache is reachable only through that view.
 */
package store;

public final class LocalStore {
    public final BatchQueue batchQueue = new BatchQueue();
    public final OverlayCache overlayCache = new OverlayCache();
    public final DocumentsView documentsView = new DocumentsView(new DocumentCache(), batchQueue, overlayCache);
}
