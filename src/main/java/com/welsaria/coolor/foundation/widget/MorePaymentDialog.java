/*
 * Bottom popup built on XPopup's BottomPopupView that shows dialog_more_payment with the system
 * bar hidden. Its two buttons reach the activity held by the listener, which is cast to
 * PaymentDialogCallback.MorePaymentCallback. One button starts checkAndDownload(false) on that
 * activity, and the other hands the activity to AnotherToPayActivity's subscribe dialog.
 */
package com.welsaria.coolor.foundation.widget;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;
import com.lxj.xpopup.core.BottomPopupView;
import com.welsaria.coolor.AnotherToPayActivity;
import com.welsaria.coolor.R;

import app.pay.PaymentDialogCallback;
import app.util.ScreenUtils;

public class MorePaymentDialog extends BottomPopupView implements View.OnClickListener {
    public Activity activity;
    public PaymentListener listener;

    public MorePaymentDialog(Activity context) {
        super(context);
        activity = context;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_more_payment;
    }

    @Override
    public void onCreate() {
        // The bar set up here is released in onDismiss(), so the two calls must stay paired.
        ImmersionBar.with(activity, dialog).transparentBar().hideBar(BarHide.FLAG_HIDE_BAR).init();
        findViewById(R.id.dlg_btn_img).setOnClickListener(this);
        findViewById(R.id.dlg_close).setOnClickListener(this);
        ScreenUtils.setStyledText((TextView) findViewById(R.id.dlg_tv_p), getContext().getString(R.string.di_str4));
    }

    @Override
    public void onDismiss() {
        ImmersionBar.destroy(activity, dialog);
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    public void setListener(PaymentListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.dlg_btn_img) {
            // The listener must be a PaymentDialogCallback.MorePaymentCallback; any other
            // PaymentListener makes this cast throw ClassCastException.
            if (listener != null) {
                ((PaymentDialogCallback.MorePaymentCallback) listener).callback.activity.checkAndDownload(false);
            }
        } else if (id == R.id.dlg_close) {
            if (listener != null) {
                // The close button does more than close: it passes the callback's activity to
                // AnotherToPayActivity.showSubscribeDialog before the dismiss below.
                AnotherToPayActivity.showSubscribeDialog(((PaymentDialogCallback.MorePaymentCallback) listener).callback.activity);
            }
        } else {
            // Clicks from any other view return here without dismissing.
            return;
        }
        // Both handled buttons dismiss through dismiss(), even when no listener is set.
        dismiss();

    }

    /**
     * Declares no methods and only types the listener field; onClick casts it to the concrete
     * callback to reach its activity.
     */
    public interface PaymentListener {
    }
}
