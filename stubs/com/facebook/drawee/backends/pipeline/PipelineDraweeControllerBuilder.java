package com.facebook.drawee.backends.pipeline;

import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.drawee.interfaces.DraweeController;
import com.facebook.imagepipeline.request.ImageRequest;

/**
 * Stand-in for Fresco's controller builder, with the fields this app sets. The old controller,
 * autoplay and listener are kept but unused: every controller is new, and a GIF shows its first
 * frame.
 */
public class PipelineDraweeControllerBuilder {
    public ImageRequest mImageRequest;
    public DraweeController mOldController;
    public boolean mAutoPlayAnimations;
    public BaseControllerListener<?> mControllerListener;

    public DraweeController build() {
        return new DraweeController(mImageRequest);
    }
}
