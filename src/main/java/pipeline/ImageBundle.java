/*
 * Pairs a processed image with an integer quality, both fixed at construction.
 */
package pipeline;

import processing.ProcessedImage;

public final class ImageBundle {
    public final ProcessedImage processed;
    public final int quality;

    public ImageBundle(ProcessedImage processed, int quality) {
        this.processed = processed;
        this.quality = quality;
    }
}
