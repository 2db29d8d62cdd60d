package com.gyf.immersionbar;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

// Stand-in for ImmersionBar, only the calls this app makes; the published library needs androidx's
// FragmentActivity, which this app replaces. init() sets the bars on the window through the framework.
public class ImmersionBar {
    private final Window window;
    private boolean transparent;
    private boolean darkFont;
    private float darkAlpha;
    private boolean full;
    private BarHide hide;

    private ImmersionBar(Window window) {
        this.window = window;
    }

    public static ImmersionBar with(Activity activity) {
        // Each call returns a new builder. ImmersionBar keeps one instance per activity and hands
        // it back, so its settings carry over between calls.
        return new ImmersionBar(activity.getWindow());
    }

    public static ImmersionBar with(Activity activity, Dialog dialog) {
        return new ImmersionBar(dialog.getWindow());
    }

    // Nothing is kept per dialog: the settings live on the dialog's own window and go with it.
    public static void destroy(Activity activity, Dialog dialog) {
    }

    public ImmersionBar transparentBar() {
        transparent = true;
        return this;
    }

    // alpha darkens the status bar where dark icons do not exist (below API 23).
    public ImmersionBar statusBarDarkFont(boolean dark, float alpha) {
        darkFont = dark;
        darkAlpha = alpha;
        return this;
    }

    public ImmersionBar fullScreen(boolean fullScreen) {
        full = fullScreen;
        return this;
    }

    public ImmersionBar hideBar(BarHide barHide) {
        hide = barHide;
        return this;
    }

    public void init() {
        int ui = View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        if (transparent) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS
                    | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
            window.setNavigationBarColor(Color.TRANSPARENT);
        }
        if (darkFont) {
            if (Build.VERSION.SDK_INT >= 23) {
                ui |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            } else {
                window.setStatusBarColor(Color.argb(Math.round(darkAlpha * 255), 0, 0, 0));
            }
        }
        if (full) {
            ui |= View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION;
        }
        if (hide != null) {
            ui |= hide.flags | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
        }
        window.getDecorView().setSystemUiVisibility(ui);
    }
}
