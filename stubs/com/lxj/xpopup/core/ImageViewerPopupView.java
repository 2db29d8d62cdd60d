package com.lxj.xpopup.core;

import android.content.Context;

// Stand-in for XPopup's ImageViewerPopupView; the app only tests for it with instanceof. No published package
// fits the shrunk BasePopupView it extends.
public class ImageViewerPopupView extends BasePopupView {
    public ImageViewerPopupView(Context context) {
        super(context);
    }
}
