package app.pay;

import com.welsaria.coolor.ToPayActivity;

import java.util.List;

import app.loader.AsyncLoader;
import d.b.a.a.h_2;

public class PayLoadCallback implements AsyncLoader.LoadCallback<List<h_2>> {

    public final ToPayActivity activity;
    public final boolean showFailure;

    public PayLoadCallback(ToPayActivity ac, boolean showFailure) {
        this.activity = ac;
        this.showFailure = showFailure;
    }

    @Override
    public void onLoaded(AsyncLoader<List<h_2>> loader) {
        // Success always goes to main; failure shows the back dialog only when showFailure is set,
        // otherwise nothing happens.
        if (loader.isSuccess()) {
            ToPayActivity.goToMain(this.activity);
        } else if (this.showFailure) {
            ToPayActivity.showBackDialog(this.activity);
        }
    }
}
