/*
 * Marks the settings activity as purchased when the purchase query succeeds; a failed query leaves
 * the flag as it was, so it is never cleared here.
 */
package app.pay;

import com.welsaria.coolor.SettingActivity;

import java.util.List;

import app.loader.AsyncLoader;
import com.android.billingclient.api.Purchase;

public class SettingLoadCallback implements AsyncLoader.LoadCallback<List<Purchase>> {

    public final SettingActivity activity;

    public SettingLoadCallback(SettingActivity settingActivity) {
        this.activity = settingActivity;
    }

    @Override
    public void onLoaded(AsyncLoader<List<Purchase>> loader) {
        if (loader.isSuccess()) {
            this.activity.isPurchased = true;
        }
    }
}
