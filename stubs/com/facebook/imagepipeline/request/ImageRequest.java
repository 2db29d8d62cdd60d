package com.facebook.imagepipeline.request;

import android.net.Uri;

import com.facebook.imagepipeline.common.ResizeOptions;

/**
 * Stand-in for Fresco's ImageRequest: the image's uri and the size to scale it to (null keeps its
 * own size).
 */
public class ImageRequest {
    public final Uri sourceUri;
    public final ResizeOptions resizeOptions;

    public ImageRequest(Uri uri, ResizeOptions resize) {
        sourceUri = uri;
        resizeOptions = resize;
    }
}
