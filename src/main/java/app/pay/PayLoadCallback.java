/*
 * Reacts to a finished purchase query: on success the user goes to the main screen, on failure a
 * back dialog appears only when showFailure is set.
 */
package app.pay;

import com.welsaria.coolor.ToPayActivity;

import java.util.List;

import app.loader.AsyncLoader;
import com.android.billingclient.api.Purchase;

public class PayLoadCallback implements AsyncLoader.LoadCallback<List<Purchase>> {

    public final ToPayActivity activity;
    /**
     * When false, a failed load does nothing at all.
     */
    public final boolean showFailure;

    public PayLoadCallback(ToPayActivity ac, boolean showFailure) {
        this.activity = ac;
        this.showFailure = showFailure;
    }

    @Override
    public void onLoaded(AsyncLoader<List<Purchase>> loader) {
        if (loader.isSuccess()) {
            ToPayActivity.goToMain(this.activity);
        } else if (this.showFailure) {
            ToPayActivity.showBackDialog(this.activity);
        }
    }
}
