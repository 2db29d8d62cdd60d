/*
 * DraweeController is a class here, whereas Fresco's DraweeController is an interface.
 */
package com.facebook.drawee.interfaces;

import com.facebook.imagepipeline.request.ImageRequest;

/**
 * Stand-in for Fresco's drawee controller: holds the request SimpleDraweeView loads.
 */
public class DraweeController {
    public final ImageRequest imageRequest;

    public DraweeController(ImageRequest request) {
        imageRequest = request;
    }
}
