/*
 * When the payment dialog is cancelled, flags the activity to open the other pay screen on exit
 * and shows the shared interstitial ad, whose close is reported to the activity.
 */
package app.pay;

import android.content.DialogInterface;

import com.welsaria.coolor.ToPayActivity;

import app.ads.InterstitialAdManager;

public class PayCancelListener implements DialogInterface.OnCancelListener {
    public final ToPayActivity activity;

    public PayCancelListener(ToPayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        // Set before the ad is shown, so the flag is already in place when the close callback can
        // run.
        this.activity.openAnotherOnExit = true;
        InterstitialAdManager adManager = InterstitialAdManager.instance;
        adManager.closeListener = this.activity;
        adManager.show(this.activity);
    }
}
