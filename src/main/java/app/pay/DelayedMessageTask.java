/*
 * A timer task that, each time it runs, posts an empty message with code 1 to the pay activity's
 * tick handler.
 */
package app.pay;

import com.welsaria.coolor.ToPayActivity;

import java.util.TimerTask;

public class DelayedMessageTask extends TimerTask {

    public final ToPayActivity activity;

    public DelayedMessageTask(ToPayActivity activity) {
        this.activity = activity;
    }

    public void run() {
        this.activity.tickHandler.sendEmptyMessage(1);
    }

}
