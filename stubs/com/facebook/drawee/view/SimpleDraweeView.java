package com.facebook.drawee.view;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.util.AttributeSet;
import android.widget.ImageView;

import java.io.IOException;
import java.io.InputStream;

/**
 * Stand-in for Fresco's SimpleDraweeView, with the members this app calls (Fresco's published
 * package needs classes under names this app's shrunk code does not use). setController loads the
 * image at once: "res://<any>/<id>" a resource, "asset://android_asset/<path>" an asset (a GIF's
 * first frame), scaled to the request's size; id 0 or a missing file leaves the view empty.
 */
public class SimpleDraweeView extends ImageView {
    private d.d.p0.d.a_2 controller;

    public SimpleDraweeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public d.d.p0.d.a_2 getController() {
        return controller;
    }

    public void setController(d.d.p0.d.a_2 controller) {
        this.controller = controller;
        Uri uri = controller.a.a;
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
        d.d.s0.d.e_2 resize = controller.a.b;
        if (bitmap != null && resize != null && resize.a > 0 && resize.b > 0) {
            bitmap = Bitmap.createScaledBitmap(bitmap, resize.a, resize.b, true);
        }
        setImageDrawable(bitmap == null ? null : new BitmapDrawable(getResources(), bitmap));
    }
}
