/*
 * Bottom popup that shows dlg_subscribe with the system bar hidden, a looping lock animation and a
 * countdown text. onCreate starts the animation and a Timer that runs a CountdownTask every 100
 * ms, alongside a CountdownHandler built on this dialog. onDismiss releases the bar and stops the
 * animation and the timer, so the two must run as a pair. The purchase button calls
 * checkAndDownload(true) on the listener's activity.
 */
package com.welsaria.coolor.foundation.widget;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;
import com.lxj.xpopup.core.BottomPopupView;
import com.welsaria.coolor.R;

import app.pay.SubscribeDialogListener;
import app.util.ScreenUtils;
import app.dialog.CountdownHandler;
import app.dialog.CountdownTask;
import core.app.main.common.dialog.LockAnimationListener;

import java.util.Timer;

public class SubscribeDialog extends BottomPopupView implements View.OnClickListener {
    /**
     * 3 × 60 × 1000 works out to 180000 ms, three minutes.
     */
    public long countdownMillis=3*60*1000;
    public Activity activity;
    public SubscribeListener listener;
    public FontTextView timeText;
    public Handler handler;
    public LottieAnimationView lockAnimation;
    public Timer timer;

    public SubscribeDialog(Activity context) {
        super(context);
        activity = context;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dlg_subscribe;
    }

    @Override
    public void onCreate() {
        ImmersionBar.with(activity, dialog).transparentBar().hideBar(BarHide.FLAG_HIDE_BAR).init();
        findViewById(R.id.dlg_tp_btn).setOnClickListener(this);
        findViewById(R.id.dlg_img_close).setOnClickListener(this);
        ScreenUtils.setStyledText((TextView) findViewById(R.id.dlg_tv_p), getContext().getString(R.string.di_str5));
        lockAnimation = (LottieAnimationView) findViewById(R.id.m_lottie);
        lockAnimation.setAnimation("lock_lottie.json");
        lockAnimation.cancelAnimation();
        // RESTART with an INFINITE repeat count loops from the first frame until onDismiss cancels
        // the animation.
        lockAnimation.setRepeatMode(
               ValueAnimator.RESTART);
        lockAnimation.setRepeatCount(ValueAnimator.INFINITE);
        // The listener is added straight to the drawable's animator before playAnimation, so it is
        // in place for the first start.
        lockAnimation.lottieDrawable.animator.listeners.add(new LockAnimationListener(this));
        lockAnimation.playAnimation();
        // timeText and handler are assigned before the timer is scheduled, so both are set by the
        // first tick 100 ms later.
        timeText=(FontTextView) findViewById(R.id.time_tv);
        handler=new CountdownHandler(this);
        timer=new Timer();
        // First run after 100 ms, then every 100 ms on the Timer's own background thread until
        // cancelled in onDismiss().
        timer.schedule(new CountdownTask(this),100,100);

    }

    /**
     * 将时间格式化为两位
     */
    public static String formatTime(SubscribeDialog dialog, long count){
        StringBuilder stringBuilder=new StringBuilder();
        // Values under 10 get a leading zero and larger ones are appended as they are: 7 gives
        // "07", 42 gives "42", and 125 stays "125".
        if(count<10){
            stringBuilder.append("0");
            stringBuilder.append(count);
        }else{
            stringBuilder.append(count);
            stringBuilder.append("");
        }
        return stringBuilder.toString();
    }

    @Override
    public void onDismiss() {
        ImmersionBar.destroy(activity, dialog);
        lockAnimation.cancelAnimation();
        // timer is only created in onCreate(), hence the check; cancel stops further ticks and purge
        // drops the cancelled tasks.
        if(timer!=null) {
            timer.cancel();
            timer.purge();
        }
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    public void setListener(SubscribeListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.dlg_tp_btn) {
            // The listener must be a SubscribeDialogListener or the cast throws; the dialog is
            // dismissed whether or not a listener is set.
            if (listener != null) {
                ((SubscribeDialogListener) listener).activity.checkAndDownload(true);
            }
            dismiss();
        } else if (id == R.id.dlg_img_close) {
            // The close button dismisses without touching the listener.
            dismiss();
        }
    }

    /**
     * Method-less type for the listener field; onClick casts it to SubscribeDialogListener to
     * reach its activity.
     */
    public interface SubscribeListener {
    }

}
