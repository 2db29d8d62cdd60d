/*
 * Holds the launch screen for three seconds, then opens MainActivity for users who have paid and
 * the purchase screen for others. delayHandler makes this move on message 1, which onResume posts
 * with a delay and onStop removes, so leaving early cancels it and coming back restarts the full
 * wait. onStart starts a Branch session with the intent's data and, on a background thread, stores
 * any non-empty channel value in the default shared preferences.
 */
package com.welsaria.coolor;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.welsaria.coolor.foundation.app.AppApplication;

import app.ads.billing.SessionTracker;
import app.base.BaseActivity;
import app.task.BackgroundExecutor;

import io.branch.referral.Branch;
import io.branch.referral.BranchError;

import org.json.JSONObject;

// app启动界面
public class WelcomeActivity extends BaseActivity {

    // 延迟执行 跳转任务
    public Handler delayHandler;

    // 延迟停留后 跳转到 主界面
    public static void goNext(WelcomeActivity activity) {
        // 是否已缴费
        boolean isPurchased = SessionTracker.getInstance().isPurchased();
        Intent intent = new Intent();
        // 已缴费：直接到--> 主界面 || 未缴费：去--> 内购 页面
        intent.setClass(activity, isPurchased ? MainActivity.class : ToPayActivity.class);
        activity.startActivity(intent);
        // finish removes the launch screen from the back stack, so back does not return to it.
        activity.finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initImmersionBar();
        setContentView(R.layout.activity_launch);
        // 处理 延迟跳转的任务
        delayHandler = new Handler() {
            @Override
            public void handleMessage(@NonNull Message msg) {
                super.handleMessage(msg);
                if (msg.what == 1) {
                    goNext(WelcomeActivity.this);
                }
            }
        };
    }

    @Override
    public void onNewIntent(Intent intent) {
        // Storing the new intent lets onStart pass its data URI to Branch rather than the first
        // launch's.
        setIntent(intent);
        super.onNewIntent(intent);
    }

    // 启动页 停留3s后跳转
    @Override
    public void onResume() {
        super.onResume();
        // Message 1 fires after 3000 ms unless onStop removes it first.
        delayHandler.sendEmptyMessageDelayed(1, 3000);
    }

    // 读取 推广渠道
    @Override
    public void onStart() {
        super.onStart();
        Branch.getInstance().initSession(new Branch.BranchReferralInitListener() {
            @Override
            public void onInitFinished(JSONObject referringParams, BranchError error) {
                //渠道 retrieved
                String channel = referringParams.optString("~channel", "");
                // adChannel 保存 渠道
                if (!TextUtils.isEmpty(channel)) {
                        //放在 后台线程执行
                        BackgroundExecutor.getInstance().execute(new Runnable() {
                        @Override
                        public void run() {
                            // commit writes synchronously, which is why this runs off the main
                            // thread; an empty ~channel never reaches here and leaves the saved
                            // adChannel unchanged.
                            PreferenceManager.getDefaultSharedPreferences(AppApplication.instance)
                                    // 就是返回SharedPreferences.Editor
                                    .edit()
                                    .putString("adChannel", channel)
                                    .commit();
                        }
                    });
                }
            }
        }, this.getIntent().getData(), this);
    }

    // 离开界面时 取消延迟跳转
    @Override
    public void onStop() {
        super.onStop();
        delayHandler.removeCallbacksAndMessages(null);
    }
}
