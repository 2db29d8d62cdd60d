/*
 * Handles the back arrow on the paged pay screen: in payment mode it leaves the payment view
 * without changing page, otherwise it scrolls one page back.
 */
package app.pay;

import android.view.View;

import com.welsaria.coolor.AnotherToPayActivity;

public class PrevPageClickListener implements View.OnClickListener {

    public final AnotherToPayActivity activity;

    public PrevPageClickListener(AnotherToPayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Example: on page 1, prev is 0; outside payment mode 0 < 1 hides the title bar and the
        // pager animates to page 0.
        int prev = this.activity.viewPager.getCurrentItem() - 1;
        if (this.activity.isPaymentMode) {
            this.activity.switchPaymentView(false);
            if (prev < 0) {
                this.activity.titleBar.setVisibility(View.INVISIBLE);
            }
        } else {
            if (prev < 1) {
                this.activity.titleBar.setVisibility(View.INVISIBLE);
            }
            this.activity.viewPager.setCurrentItem(prev, true);
        }
    }
}
