package com.lxj.xpopup.core;

import android.content.Context;

// Stand-in for XPopup's CenterPopupView; the app only tests for it with instanceof. No published package
// fits the shrunk BasePopupView it extends.
public class CenterPopupView extends BasePopupView {
    public CenterPopupView(Context context) {
        super(context);
    }
}
