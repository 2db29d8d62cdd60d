/*
 * Posts message 1 from the timer thread to the dialog's handler, so each countdown tick runs on
 * the handler's thread; it sends nothing while that handler is null.
 */
package app.dialog;

import android.os.Handler;

import com.welsaria.coolor.foundation.widget.SubscribeDialog;

import java.util.TimerTask;

public class CountdownTask extends TimerTask {
    public final SubscribeDialog dialog;

    @Override
    public void run() {
        Handler handler = dialog.handler;
        if (handler != null) {
            handler.sendEmptyMessage(1);
        }
    }

    public CountdownTask(SubscribeDialog dialog) {
        this.dialog = dialog;
    }
}
