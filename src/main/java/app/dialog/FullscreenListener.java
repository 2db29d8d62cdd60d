/*
 * Keeps a dialog window in immersive full screen: on every system bar visibility change it
 * reapplies the full set of hide and layout flags to the window's decor view, whatever visibility
 * value it is given. PaymentDialog installs it when the dialog is shown.
 */
package app.dialog;

import android.view.View;
import android.view.Window;

public class FullscreenListener implements View.OnSystemUiVisibilityChangeListener {
    public final PaymentDialog owner;
    public final Window window;

    public FullscreenListener(PaymentDialog paymentDialog, Window window) {
        this.owner = paymentDialog;
        this.window = window;
    }

    @Override
    public void onSystemUiVisibilityChange(int i) {
        // 系统栏显示后重新进入沉浸式全屏
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
    }
}
