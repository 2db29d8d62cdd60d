/*
 * Back click on the settings screen: a purchased user leaves directly, others see the shared
 * interstitial ad, whose close is reported to the settings activity.
 */
package app.pay;

import android.view.View;

import com.welsaria.coolor.SettingActivity;

import app.ads.InterstitialAdManager;

public class SettingBackClickListener implements View.OnClickListener {

    public final SettingActivity activity;

    public SettingBackClickListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (this.activity.isPurchased) {
            this.activity.finish();
        } else {
            InterstitialAdManager adManager = InterstitialAdManager.instance;
            adManager.closeListener = this.activity;
            adManager.show(this.activity);
        }
    }
}
