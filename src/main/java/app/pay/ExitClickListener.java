/*
 * Handles the exit click on the grid image screen: subscribed users leave at once, others first
 * see an interstitial ad.
 */
package app.pay;

import android.view.View;

import com.welsaria.coolor.GridImageActivity;

import app.ads.InterstitialAdManager;

public class ExitClickListener implements View.OnClickListener {

    public final GridImageActivity activity;

    public ExitClickListener(GridImageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (this.activity.isSubscribed) {
            this.activity.finish();
        } else {
            InterstitialAdManager adManager = new InterstitialAdManager();
            // Set before show so that closing the ad is reported back to the grid activity.
            adManager.closeListener = this.activity;
            adManager.show(this.activity);
        }
    }
}
