package com.facebook.imagepipeline.common;

/**
 * Stand-in for Fresco's ResizeOptions: the size a loaded image is scaled to.
 */
public class ResizeOptions {
    /**
     * SimpleDraweeView scales to exactly this size, whereas Fresco treats resize options as a hint
     * for downscaling.
     */
    public final int width;
    public final int height;

    public ResizeOptions(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
