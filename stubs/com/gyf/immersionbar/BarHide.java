package com.gyf.immersionbar;

import android.view.View;

// Stand-in for ImmersionBar's BarHide (which system bars to hide), only the constants this app
// uses; the published library needs androidx's FragmentActivity, which this app replaces.
public enum BarHide {
    FLAG_HIDE_BAR(View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION),
    FLAG_HIDE_NAVIGATION_BAR(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);

    final int flags;

    BarHide(int flags) {
        this.flags = flags;
    }
}
