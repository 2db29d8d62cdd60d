package com.lxj.xpopup.core;

import android.content.Context;

// Stand-in for XPopup's AttachPopupView; the app only tests for it with instanceof. No published package
// fits the shrunk BasePopupView it extends.
public class AttachPopupView extends BasePopupView {
    public AttachPopupView(Context context) {
        super(context);
    }
}
