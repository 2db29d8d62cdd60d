package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;

// Stand-in for XPopup's BottomPopupView (a popup at the bottom, full width), as this app calls it.
public class BottomPopupView extends BasePopupView {
    public BottomPopupView(Context context) {
        super(context);
        // This popup cannot be dragged down to dismiss it, which XPopup's bottom popup allows.
        gravity = Gravity.BOTTOM;
    }
}
