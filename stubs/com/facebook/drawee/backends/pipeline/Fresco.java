package com.facebook.drawee.backends.pipeline;

import android.content.Context;

/**
 * Stand-in for Fresco's entry point, with the calls this app makes (Fresco's published AARs need
 * the androidx stack this app replaces): initialize(Context) first, then newDraweeControllerBuilder()
 * hands out a controller builder.
 */
public class Fresco {
    private static Context context;

    public static void initialize(Context appContext) {
        context = appContext.getApplicationContext();
    }

    public static PipelineDraweeControllerBuilder newDraweeControllerBuilder() {
        if (context == null) {
            throw new IllegalStateException("Fresco is not initialized");
        }
        return new PipelineDraweeControllerBuilder();
    }
}
