package com.facebook.imagepipeline.request;

import android.net.Uri;

import com.facebook.imagepipeline.common.ResizeOptions;

/**
 * Stand-in for Fresco's ImageRequestBuilder, with the members this app calls.
 */
public class ImageRequestBuilder {
    public Uri mSourceUri;
    public ResizeOptions mResizeOptions;

    private ImageRequestBuilder(Uri uri) {
        mSourceUri = uri;
    }

    public static ImageRequestBuilder newBuilderWithSource(Uri uri) {
        return new ImageRequestBuilder(uri);
    }

    public ImageRequest build() {
        // The uri is not checked, whereas Fresco's build rejects a request with no source uri.
        return new ImageRequest(mSourceUri, mResizeOptions);
    }
}
