package app.pay;

import com.lxj.xpopup.core.BasePopupView;
import com.welsaria.coolor.AnotherToPayActivity;
import com.welsaria.coolor.foundation.widget.MorePaymentDialog;

import app.ads.InterstitialAdManager;
import d.f.b.g.d_2;

public class PaymentDialogCallback implements InterstitialAdManager.AdCloseListener {

    public final AnotherToPayActivity activity;

    public PaymentDialogCallback(AnotherToPayActivity activity) {
        this.activity = activity;
    }

    /**
     * The success flag is not read; the payment dialog opens either way.
     */
    @Override
    public void onClosed(boolean success) {
        // The dialog is built once per activity and reused on later calls; its listener leads
        // back to this callback and its activity.
        if (this.activity.paymentDialog == null) {
            this.activity.paymentDialog = new MorePaymentDialog(this.activity);
            this.activity.paymentDialog.setListener(new MorePaymentCallback(this));
        }

        // Fresh options are made on every call and replace whatever the reused dialog held before.
        d_2 popupOptions = new d_2();
        popupOptions.y = Boolean.FALSE;
        BasePopupView popup = this.activity.paymentDialog;
        popup.b_4 = popupOptions;
        popup.t();

    }

    public static class MorePaymentCallback implements MorePaymentDialog.PaymentListener {
        public final PaymentDialogCallback callback;

        public MorePaymentCallback(PaymentDialogCallback callback) {
            this.callback = callback;
        }
    }
}
