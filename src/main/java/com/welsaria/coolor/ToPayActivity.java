/*
 * Runs a three-page purchase guide: a pager of two images and a GIF, a step title and button that
 * follow the selected page, and a clock showing the current time and date. The continue button
 * pages forward, and on the last page it starts a purchase through SessionTracker with a
 * PayLoadCallback. Back and the close icon open a PaymentDialog that has this activity as its
 * click listener, and an ad close in onClosed moves to another screen. tickHandler takes message 2
 * from onResume to schedule a repeating timer task and message 1 to refresh the clock; onStop
 * cancels the timer.
 */
package com.welsaria.coolor;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.welsaria.coolor.foundation.widget.PageTitleBar;

import app.adapter.BannerPagerAdapter;
import app.ads.InterstitialAdManager;
import app.ads.billing.SessionTracker;
import app.base.BaseActivity;
import app.dialog.PaymentDialog;
import app.pay.DelayedMessageTask;
import app.pay.PayCancelListener;
import app.pay.PayLoadCallback;
import app.text.ResourceUriBuilder;
import app.util.ScreenUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Timer;

// 内购 主要界面
public class ToPayActivity extends BaseActivity implements View.OnClickListener, InterstitialAdManager.AdCloseListener {

    // 标题-时间
    public TextView timeText;

    // 标题-日期
    public TextView dateText;

    // 步骤内容2
    public TextView subtitleText;

    //  标题：步骤
    public TextView titleText;

    // 引导 ViewPager
    public ViewPager guidePager;

    // 步骤 继续按钮
    public TextView nextButton;

    /**
     * Top bar whose close icon opens the exit confirmation dialog instead of leaving directly.
     */
    public PageTitleBar titleBar;
    // 定时：当前系统时间
    public Handler tickHandler;

    // 定时器
    public Timer clockTimer;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initImmersionBar();
        setContentView(R.layout.activity_to_pay);

        nextButton = findViewById(R.id.btn_tp);
        nextButton.setOnClickListener(this);

        // 按顺序显示 步骤内容
        titleText = findViewById(R.id.tv_1);
        subtitleText = findViewById(R.id.tv_2);
        // Sets the first step's texts before the pager exists, matching page 0 shown at start.
        updateStep(0);

        //继续 按钮，立即触发动画
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(
                findViewById(R.id.btn_anim_view), "scaleX", 0.1f, 1.1f);
        AnimatorSet animatorSet = new AnimatorSet();
        //设置动画重复的次数 -1 无限重复
        scaleX.setRepeatCount(ValueAnimator.INFINITE);
        animatorSet.play(scaleX);
        animatorSet.setDuration(1500);
        animatorSet.start();

        // 标题栏
        titleBar = findViewById(R.id.page_title_bar);
        // 点标题栏的 退出按钮
        titleBar.backIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showConfirmDialog(ToPayActivity.this);
            }
        });
        titleBar.backIcon.setVisibility(View.VISIBLE);
        titleBar.backIcon.setImageResource(R.mipmap.icon_n_close);
        titleBar.fitStatusBar();

        // 动态 设定当前系统时间
        // 动态 设定当前系统日期
        timeText = findViewById(R.id.tv_time);
        dateText = findViewById(R.id.tv_time1);
        // 展示当前 系统时间
        updateClock();
        // 定时刷新 时间
        tickHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                // What 1 redraws the clock; what 2 schedules the repeating task to run at once and
                // then every 60000 ms, creating the timer if onStop cleared it.
                if (msg.what == 1) {
                    refreshTime(ToPayActivity.this);
                } else if (msg.what == 2) {
                    if (clockTimer == null) clockTimer = new Timer();
                    // 方法：执行task; 延迟 delay后执行一次, 每隔period 再执行一次
                    // 立即开始，每隔60秒更新一次
                    clockTimer.schedule(new DelayedMessageTask(ToPayActivity.this),
                            0, 60000);
                }
            }
        };

        // 引导 ViewPager
        guidePager = findViewById(R.id.vp);
        guidePager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                onGuidePageSelected(ToPayActivity.this, position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }

        });

        // 创建 引导页的数据bean集合
        List<BannerPagerAdapter.BannerItem> bannerItems = new ArrayList<>();
        // Three pages: indexes 0 and 1 use mipmaps named from to_pay_vp_img plus the index, and
        // index 2 uses the GIF file. The count of 3 matches the step checks in onClick and
        // updateStep.
        for (int i = 0; i < 3; i++) {
            BannerPagerAdapter.BannerItem item = new BannerPagerAdapter.BannerItem();
            if(i==2){  // 宣传动图
                item.isGif = true;
                item.gifPath = "to_pay_gif.gif";
            }else{
                // 图片资源的id
                item.imageRes = getResources().getIdentifier(
                        ResourceUriBuilder.joinNumber("to_pay_vp_img", i), "mipmap", getPackageName());
            }
            bannerItems.add(item);
        }
        // 适配器 设置 数据源，绑定到ViewPager
        BannerPagerAdapter bannerPagerAdapter = new BannerPagerAdapter(this, bannerItems);
        guidePager.setAdapter(bannerPagerAdapter);
    }

    // 当 引导页 选中时：ViewPager的数据绑定
    // index 当前显示页
    public static void onGuidePageSelected(ToPayActivity activity, int index) {
        //更新 当前步骤的ui
        activity.updateStep(index);
    }

    // 定时：当前系统时间 -->处理回调
    public static void refreshTime(ToPayActivity activity) {
        // 更新 页面上的时间显示
        activity.updateClock();
    }

    // 展示当前 系统时间
    public final void updateClock() {
        // HH gives 24-hour time, e.g. 14:05, and MM/dd gives month and day.
        SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm");
        // 获取 当前时间
        Date date = new Date();
        timeText.setText(timeFormat.format(date));
        // 动态 设定当前系统日期
        SimpleDateFormat dateFormat = new SimpleDateFormat("MM/dd");
        String time = dateFormat.format(date);
        // 标题位置的 月份、日期
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday and is used as the ary_week index
        // without shifting.
        int week = calendar.get(Calendar.DAY_OF_WEEK);
        String[] weeks = getResources().getStringArray(R.array.ary_week);
        dateText.setText(weeks[week] + " " + time);
    }

    // 设置 按钮、title、subTitle
    public final void updateStep(int step) {
        // Steps 0 and 1 show a plain title with the next label; step 2 uses styled text and the
        // btn_ssss label; any other value only replays the animation.
        if (step == 1) {
            titleText.setText(R.string.ss11);
            nextButton.setText(R.string.next);
        } else if (step == 0) {
            titleText.setText(R.string.str_456);
            nextButton.setText(R.string.next);
        } else if (step == 2) {
            String letterSpace = getString(R.string.str_789);
            ScreenUtils.setStyledText(titleText, letterSpace);
            nextButton.setText(R.string.btn_ssss);
        }
        // Each step change slides the bottom block in again with the bottom-entry animation.
        Animation anim = AnimationUtils.loadAnimation(this, R.anim.dialog_from_bottom_in);
        findViewById(R.id.tp_b_ll).startAnimation(anim);
    }

    // 返回按钮  弹出 退出确认框
    public static void showConfirmDialog(ToPayActivity activity) {
        PaymentDialog dialog = new PaymentDialog(activity);
        dialog.clickListener = activity;
        // The dialog cannot be dismissed by the back key; any cancel it does get goes to
        // PayCancelListener.
        dialog.setCancelable(false);
        dialog.setOnCancelListener(new PayCancelListener(activity));
        dialog.show();
    }


    @Override
    public void onBackPressed() {
        showConfirmDialog(this);
    }

    @Override
    public void onClosed(boolean isDismissBlur) {
        // Only a close with isDismissBlur moves on, to AnotherToPayActivity when openAnotherOnExit
        // is set and to MainActivity otherwise; the flag is reset either way.
        if (isDismissBlur) {
            if (openAnotherOnExit) {
                startActivity(new Intent(this, AnotherToPayActivity.class));
                finish();
            } else {
                Intent intent = new Intent();
                intent.setClass(this, MainActivity.class);
                startActivity(intent);
                finish();
            }
        }
        openAnotherOnExit = false;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        switch (id) {
            /* 退出弹窗 继续购买  */
            case R.id.dlg_tp_btn:
                // The exit dialog's continue-purchase button passes true to PayLoadCallback, while
                // the last-page continue button passes false.
                SessionTracker.getInstance().with(this).load(new PayLoadCallback(ToPayActivity.this, true));
                break;
            case R.id.dlg_x:
                // 退出内购
                if (isFastClick(v)) return;
                Intent intent = new Intent(ToPayActivity.this, AnotherToPayActivity.class);
                startActivity(intent);
                finish();
                break;
            case R.id.btn_tp:
                // 点击 继续按钮：前两步 翻到下一页，第三步 发起购买
                if (isFastClick(v)) return;
                // Example: on page 1 step is 2, so the pager moves to page 2; on page 2 step is 3,
                // so the purchase starts.
                int step = guidePager.getCurrentItem()+1;
                if (step < 3) {
                    guidePager.setCurrentItem(step,true);
                }else {
                    SessionTracker.getInstance().with(this).load(new PayLoadCallback(ToPayActivity.this, false));
                }
                break;
            default:
                break;
        }
    }

    // 退出内购界面
    public static void goToMain(ToPayActivity activity) {
        Intent intent = new Intent();
        intent.setClass(activity,MainActivity.class);
        activity.startActivity(intent);
        activity.finish();
    }

    // 展示 插屏广告
    public static void showBackDialog(ToPayActivity activity) {
        // Sets this activity as the close listener so the ad's close reaches onClosed.
        InterstitialAdManager instance = InterstitialAdManager.instance;
        instance.closeListener = activity;
        instance.show(activity);
    }

    @Override
    public void onResume() {
        super.onResume();
        // 开始 每隔 1分钟 刷新一次时间
        tickHandler.sendEmptyMessage(2);
    }

    @Override
    public void onStop() {
        super.onStop();
        if (clockTimer != null) {
            // A cancelled Timer can't take new tasks, so it is dropped here and rebuilt by the
            // next message 2.
            clockTimer.purge();
            clockTimer.cancel();
            clockTimer = null;
        }
    }

    public boolean openAnotherOnExit;
}
