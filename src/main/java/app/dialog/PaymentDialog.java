/*
 * Bottom-anchored payment dialog spanning the screen width, with a header image, styled text and
 * three buttons. The constructor lays out the window and wires the buttons. show then hides the
 * navigation bar and installs a FullscreenListener, which restores the fuller immersive flags
 * whenever the bars change. Any of the three buttons reports to the optional clickListener and
 * then closes the dialog.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.welsaria.coolor.R;

import app.util.ScreenUtils;

public class PaymentDialog extends Dialog implements View.OnClickListener {
    /**
     * Optional; it receives the pressed button's view before the dialog dismisses.
     */
    public View.OnClickListener clickListener;

    public PaymentDialog(Context context) {
        super(context, R.style.CustomDialog);
        // 一般引入自定义布局对话框，那么就将自填布局文件填入setContentView
        setContentView(R.layout.dialog_payment);

        // 获取dialog的LayoutParams，他继承自ViewGroup.LayoutParams
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        int screenWidth = ScreenUtils.getScreenWidth(context);
        // 宽度为屏幕宽度
        lp.width = screenWidth;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.BOTTOM;
        getWindow().setAttributes(lp);
        getWindow().setWindowAnimations(R.style.dlg_bottom_io);

        ImageView img = findViewById(R.id.dlg_img);
        // The cast requires the image's parent to be a ConstraintLayout.
        ViewGroup.MarginLayoutParams marginParams = (ConstraintLayout.LayoutParams) img.getLayoutParams();
        marginParams.width = screenWidth;
        // Keeps a 1125:627 aspect ratio; the multiplication comes first, so a 1080 px width gives
        // 677160 / 1125 = 601 px.
        marginParams.height = screenWidth * 627 / 1125;
        img.setLayoutParams(marginParams);

        ScreenUtils.setStyledText(findViewById(R.id.tv2), context.getString(R.string.str_p1));
        findViewById(R.id.dlg_x).setOnClickListener(this);
        findViewById(R.id.dlg_tp_btn).setOnClickListener(this);
        findViewById(R.id.dlg_btn_restore).setOnClickListener(this);
    }

    @Override
    public void show() {
        super.show();
        Window window = getWindow();
        // Only hides navigation here; the full immersive flags come from the listener on the next
        // visibility change.
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        window.getDecorView().setOnSystemUiVisibilityChangeListener(new FullscreenListener(this, window));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.dlg_btn_restore:
            case R.id.dlg_tp_btn:
            case R.id.dlg_x:
                if (clickListener != null) {
                    clickListener.onClick(v);
                }
                this.dismiss();
                break;
        }
    }
}
