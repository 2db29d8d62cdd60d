/*
 * Full-width bottom dialog reminding the user about their subscription, with two wordings chosen
 * by secondReminder when shown. On the first reminder, tapping the subscription area opens the
 * store's subscription management page for this app's package and then dismisses. On the second
 * reminder, and from the close button, it only dismisses.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.welsaria.coolor.R;

import app.text.ResourceUriBuilder;

public class ReminderDialog extends Dialog implements View.OnClickListener {

    public Context context;

    public FrameLayout subscribeLayout;

    public TextView messageView;

    /**
     * Must be set before show, which reads it to pick the message; onClick also reads it to decide
     * whether to open the store.
     */
    public boolean secondReminder;

    public ReminderDialog(Context context) {
        super(context, R.style.CustomDialog);
        // 一般引入自定义布局对话框，那么就将自填布局文件填入setContentView
        setContentView(R.layout.dialog_remind);
        messageView = findViewById(R.id.tv1);
        // 获取dialog的LayoutParams，他继承自ViewGroup.LayoutParams
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // 宽度铺满屏幕
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.BOTTOM;
        getWindow().setAttributes(lp);
        this.context = context;
        subscribeLayout = findViewById(R.id.dlg_rmd_fl);
        subscribeLayout.setOnClickListener(this);

        findViewById(R.id.dlg_top_close).setOnClickListener(this);
    }

    @Override
    public void show() {
        super.show();
        if (secondReminder) {
            messageView.setText(R.string.reminding2);
        } else {
            messageView.setText(R.string.reminding1);
        }
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.dlg_rmd_fl:
                if (!secondReminder) {
                    // The context's package name is appended to the store query, so the page opens
                    // on this app's subscription.
                    Uri uri = Uri.parse(ResourceUriBuilder.of("https://play.google.com/store/account/subscriptions?sku=coolor.1plus&package=")
                            .append(context.getPackageName()).toString());
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    context.startActivity(intent);
                }
            // The subscription case has no break and falls through here, so it always dismisses
            // too.
            case R.id.dlg_top_close:
                this.dismiss();
                break;
        }
    }

}
