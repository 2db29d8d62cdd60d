/*
 * Drives the subscription dialog's countdown: each message takes 100 ms off the dialog's remaining
 * time and redraws it as minutes, seconds and tenths. Once the time drops below zero, it returns
 * to the main screen and stops the dialog's timer.
 */
package app.dialog;

import android.os.Handler;
import android.os.Message;

import app.pay.SubscribeDialogListener;

import com.welsaria.coolor.AnotherToPayActivity;
import com.welsaria.coolor.foundation.widget.SubscribeDialog;

public class CountdownHandler extends Handler {
    public final SubscribeDialog dialog;

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        // Each message counts as exactly 100 ms, whatever time has really passed.
        dialog.countdownMillis -= 100L;
        if (dialog.countdownMillis >= 0) {
            // Example: 125300 ms gives minute 2, second (125300 - 120000) / 1000 = 5, and tenths
            // 300 / 100 = 3.
            long minute = (dialog.countdownMillis / 60 / 1000);
            long second = (dialog.countdownMillis - minute * 1000 * 60) / 1000;
            long minsec = ((dialog.countdownMillis % 1000 / 100));
            dialog.timeText.setText(SubscribeDialog.formatTime(dialog, minute) + ":" +
                    SubscribeDialog.formatTime(dialog, second) + ":" + SubscribeDialog.formatTime(dialog, minsec));
        } else {
            if (dialog.listener != null)
                AnotherToPayActivity.backToMain(((SubscribeDialogListener) dialog.listener).activity);
            if (dialog.timer != null) {
                dialog.timer.cancel();
                dialog.timer.purge();
            }
        }
    }

    public CountdownHandler(SubscribeDialog dialog) {
        this.dialog = dialog;
    }
}
