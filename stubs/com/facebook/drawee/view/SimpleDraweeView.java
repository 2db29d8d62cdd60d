package com.facebook.drawee.view;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.facebook.drawee.interfaces.DraweeController;
import com.facebook.imagepipeline.common.ResizeOptions;

import java.io.IOException;
import java.io.InputStream;

/**
 * Stand-in for Fresco's SimpleDraweeView, with the members this app calls (Fresco's published
 * AARs need the androidx stack this app replaces). setController loads the
 * image at once: "res://<any>/<id>" a resource, "asset://android_asset/<path>" an asset (a GIF's
 * first frame), scaled to the request's size; id 0 or a missing file leaves the view empty.
 */
public class SimpleDraweeView extends ImageView {
    private DraweeController controller;

    public SimpleDraweeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DraweeController getController() {
        return controller;
    }

    public void setController(DraweeController controller) {
        this.controller = controller;
        // The image loads on the calling thread, and a null controller throws here. Fresco's view
        // loads in the background and accepts null to clear the image. Schemes other than res and
        // asset leave the view empty.
        Uri uri = controller.imageRequest.sourceUri;
        Bitmap bitmap = null;
        try {
            if ("res".equals(uri.getScheme())) {
                bitmap = BitmapFactory.decodeResource(getResources(), Integer.parseInt(uri.getLastPathSegment()));
            } else if ("asset".equals(uri.getScheme())) {
                try (InputStream stream = getContext().getAssets().open(uri.getPath().substring(1))) {
                    bitmap = BitmapFactory.decodeStream(stream);
                }
            }
        } catch (IOException | Resources.NotFoundException | NumberFormatException e) {
            bitmap = null;
        }
        ResizeOptions resize = controller.imageRequest.resizeOptions;
        if (bitmap != null && resize != null && resize.width > 0 && resize.height > 0) {
            bitmap = Bitmap.createScaledBitmap(bitmap, resize.width, resize.height, true);
        }
        setImageDrawable(bitmap == null ? null : new BitmapDrawable(getResources(), bitmap));
    }
}
