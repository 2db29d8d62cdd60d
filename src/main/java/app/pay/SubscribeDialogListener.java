/*
 * Subscribe dialog listener that only holds the pay activity it was built for.
 */
package app.pay;

import com.welsaria.coolor.AnotherToPayActivity;
import com.welsaria.coolor.foundation.widget.SubscribeDialog;

public class SubscribeDialogListener implements SubscribeDialog.SubscribeListener {

    public final AnotherToPayActivity activity;

    public SubscribeDialogListener(AnotherToPayActivity activity) {
        this.activity = activity;
    }
}
