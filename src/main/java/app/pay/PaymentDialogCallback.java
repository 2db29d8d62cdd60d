/*
 * After the interstitial ad closes, shows the activity's payment dialog, creating it on first use
 * and wiring its listener back through this callback. The success flag from the ad is not
 * consulted, so the dialog appears whether or not the ad was shown.
 */
package app.pay;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.PopupInfo;
import com.welsaria.coolor.AnotherToPayActivity;
import com.welsaria.coolor.foundation.widget.MorePaymentDialog;

import app.ads.InterstitialAdManager;

public class PaymentDialogCallback implements InterstitialAdManager.AdCloseListener {

    public final AnotherToPayActivity activity;

    public PaymentDialogCallback(AnotherToPayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClosed(boolean success) {
        // The dialog is built once per activity and reused on later calls; its listener leads
        // back to this callback and its activity.
        if (this.activity.paymentDialog == null) {
            this.activity.paymentDialog = new MorePaymentDialog(this.activity);
            this.activity.paymentDialog.setListener(new MorePaymentCallback(this));
        }

        // Fresh options are set on every show so the popup cannot be dismissed by tapping outside
        // it.
        PopupInfo popupOptions = new PopupInfo();
        popupOptions.isDismissOnTouchOutside = Boolean.FALSE;
        BasePopupView popup = this.activity.paymentDialog;
        popup.popupInfo = popupOptions;
        popup.show();

    }

    /**
     * Listener for the payment dialog that only keeps a link back to the enclosing callback.
     */
    public static class MorePaymentCallback implements MorePaymentDialog.PaymentListener {
        public final PaymentDialogCallback callback;

        public MorePaymentCallback(PaymentDialogCallback callback) {
            this.callback = callback;
        }
    }
}
