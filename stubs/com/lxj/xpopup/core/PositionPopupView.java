package com.lxj.xpopup.core;

import android.content.Context;

// Stand-in for XPopup's PositionPopupView; the app only tests for it with instanceof. No published package
// fits the shrunk BasePopupView it extends.
public class PositionPopupView extends BasePopupView {
    public PositionPopupView(Context context) {
        super(context);
    }
}
