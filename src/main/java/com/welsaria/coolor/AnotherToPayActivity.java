/*
 * Shows a pager of video pages built from string arrays, and moves the user from browsing into a
 * payment mode and then into a permission-gated download of the current page's video. The next
 * button advances pages, and from the third page on it triggers the download button. The download
 * button first switches to payment mode, and only a press made in payment mode runs
 * checkAndDownload. In payment mode the next button shows an interstitial ad instead.
 * isPaymentMode is the state both button handlers branch on, and fragments must stay index-aligned
 * with pager positions because downloadCurrentImages looks up the current page by index.
 */
package com.welsaria.coolor;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;

import com.lxj.xpopup.core.PopupInfo;

import com.welsaria.coolor.foundation.widget.FontTextView;
import com.welsaria.coolor.foundation.widget.MorePaymentDialog;
import com.welsaria.coolor.foundation.widget.PageTitleBar;
import com.welsaria.coolor.foundation.widget.SubscribeDialog;
import com.welsaria.coolor.widget.StopScrollViewPager;

import app.adapter.PhotoPagerAdapter;
import app.ads.InterstitialAdManager;
import app.ads.RewardedAdLoader;
import app.ads.billing.SessionTracker;
import app.loader.AsyncLoader;
import app.base.BaseActivity;
import app.dialog.ProgressDialogFragment;
import app.pay.PageTitleListener;
import app.pay.PaymentDialogCallback;
import app.pay.PrevPageClickListener;
import app.pay.RawVideoCopyThread;
import app.pay.SubscribeDialogListener;
import app.pay.ToPayVideoFragment;
import app.util.ScreenUtils;

import com.android.billingclient.api.Purchase;

import java.util.ArrayList;
import java.util.List;

public class AnotherToPayActivity extends BaseActivity implements View.OnClickListener {

    public StopScrollViewPager viewPager;
    public PageTitleBar titleBar;
    public TextView titleText, introText, line3Text;
    public FontTextView downloadButton;
    public TextView nextButton;
    /**
     * Page fragments in pager order; an index into this list equals the pager's current item.
     */
    public List<ToPayVideoFragment> fragments;
    /**
     * False until switchPaymentView(true) runs; both branches in onClick read it.
     */
    public boolean isPaymentMode;
    public MorePaymentDialog paymentDialog;


    /**
     * Opens MainActivity and finishes this screen, so back navigation from MainActivity does not
     * return here.
     */
    public static void backToMain(AnotherToPayActivity anotherToPayActivity) {
        anotherToPayActivity.startActivity(new Intent(anotherToPayActivity,MainActivity.class));
        anotherToPayActivity.finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initImmersionBar();
        setContentView(R.layout.activity_another_to_pay);

        // Constructed only for its constructor's effect; the instance is not kept.
        new RewardedAdLoader();
        findViewById(R.id.btn_restore).setOnClickListener(this);

        initViewPager();
        initTitleBar();
        initTextView();
        initButtons();

    }

    private void initButtons() {

        downloadButton = findViewById(R.id.btn_download); // 点击下载按钮
        downloadButton.setOnClickListener(this);

        nextButton = findViewById(R.id.btn_next); // 滑动到下一张
        nextButton.setOnClickListener(this);
    }

    private void initTextView() {
        titleText = findViewById(R.id.title_tv);
        introText = findViewById(R.id.tv_intro);
        line3Text = findViewById(R.id.tv_line3);

        // Page 0's title and descriptions are shown at once, and the same three arrays go to the
        // page-change listener, so each needs an entry at index 0.
        String[] titleArray = getResources().getStringArray(R.array.ary_t);
        String[] introArray = getResources().getStringArray(R.array.ary_d1);
        String[] line3Array = getResources().getStringArray(R.array.ary_d2);
        titleText.setText(titleArray[0]);
        introText.setText(introArray[0]);
        line3Text.setText(line3Array[0]);

        TextView priceView = findViewById(R.id.tv_price);
        ScreenUtils.setStyledText(priceView, getString(R.string.atp_tp_intro));
    }

    private void initViewPager() {
        viewPager = findViewById(R.id.frg_vp);
        fragments = new ArrayList<>();
        // ary_intro needs at least as many entries as ary_name, or the loop throws
        // ArrayIndexOutOfBoundsException; only the name array sets the page count.
        String[] nameArray = getResources().getStringArray(R.array.ary_name);
        String[] introArray = getResources().getStringArray(R.array.ary_intro);
        for (int i = 0; i < nameArray.length; i++) {
            ToPayVideoFragment videoFragment = new ToPayVideoFragment();
            Bundle args = new Bundle();
            // Each fragment gets its own position as "index", so it can tell which page it is.
            args.putInt("index", i);
            args.putString("name", nameArray[i]);
            args.putString("intro", introArray[i]);
            videoFragment.setArguments(args);
            fragments.add(videoFragment);
        }
        PhotoPagerAdapter adapter = new PhotoPagerAdapter(fragments,
                getSupportFragmentManager());
        viewPager.setAdapter(adapter);
        viewPager.addOnPageChangeListener(new PageTitleListener(this, getResources()
                .getStringArray(R.array.ary_t), getResources().getStringArray(R.array
                .ary_d1), getResources().getStringArray(R.array.ary_d2)));
    }

    private void initTitleBar() {
        titleBar = findViewById(R.id.page_bar);
        // The back icon uses a PrevPageClickListener bound to this activity rather than finishing
        // directly.
        titleBar.backIcon.setOnClickListener(new PrevPageClickListener(this));
        titleBar.backIcon.setVisibility(View.VISIBLE);
        titleBar.fitStatusBar();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_next: // 去下一页或者去观看广告
                // Repeated taps are dropped by isFastClick before any branch runs.
                if (BaseActivity.isFastClick(v)) return;
                if (isPaymentMode) { // 点击observe ad
                    InterstitialAdManager adManager = InterstitialAdManager.instance;
                    // The close listener is replaced on the shared manager instance before show,
                    // so this activity's PaymentDialogCallback is the one that receives the close.
                    adManager.closeListener = new PaymentDialogCallback(this);
                    adManager.show(this);
                } else {
                    int currentItem = viewPager.getCurrentItem();
                    // Pages 0 and 1 advance with a smooth scroll; from index 2 on the tap is
                    // forwarded to the download button, e.g. currentItem 2 performs the download
                    // click.
                    if (currentItem < 2) {
                        viewPager.setCurrentItem(currentItem + 1, true);
                        return;
                    }
                    // 最后一页 滑动到download
                    findViewById(R.id.btn_download).performClick();
                }
                break;
            case R.id.btn_download: // 只下载当前显示的视频
                if (BaseActivity.isFastClick(v)) return;
                // The first press only switches into payment mode; the check runs on a press made
                // in payment mode and passes false, so a failed check shows no subscribe dialog.
                if (!isPaymentMode) {
                    switchPaymentView(true);
                } else {
                    checkAndDownload(false);
                }
                break;
        }
    }

    @Override
    public void onRequestPermissionsResult(final int requestCode, final String[]
            permissions, final int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only code 1111, sent from checkAndDownload, is handled; other codes get nothing beyond
        // the super call.
        switch (requestCode) {
            case 1111:
                // 空结果表示请求被中断，不视为已授权
                boolean allGranted = grantResults.length > 0;
                // A single denied permission cancels the download, so a partial grant counts as a
                // refusal.
                for (int grantResult : grantResults) {
                    if (grantResult != PackageManager.PERMISSION_GRANTED) {
                        allGranted = false;
                        break;
                    }
                }
                if (allGranted) {
                    downloadCurrentImages();
                }
                break;
            default:
                break;
        }
    }

    public final void downloadCurrentImages() {
        // Takes the fragment at the pager's current item, so fragments must mirror the adapter's
        // order.
        ToPayVideoFragment pFragment = fragments.get(viewPager.getCurrentItem());
        // The progress dialog is created once per fragment and reused on later downloads.
        if (pFragment.presenter == null) {
            pFragment.presenter = new ProgressDialogFragment();
        }
        pFragment.presenter.showSafely(pFragment.getActivity(), pFragment.getString(R.string.to_st));
        // Integer division by 1000 truncates, e.g. a position of 4500 gives pageIndex 4; it is set
        // before the copy thread starts with the same fragment.
        pFragment.pageIndex = pFragment.videoView.getCurrentPosition() / 1000;
        new RawVideoCopyThread(pFragment).start();
    }

    /**
     * Static wrapper called from the checkAndDownload callback on API 23 and below.
     */
    public static void startDownload(AnotherToPayActivity anotherToPayActivity) {
        anotherToPayActivity.downloadCurrentImages();
    }

    /**
     * Queries items first. On success, API levels above 23 request storage permissions with code
     * 1111, and the result is handled in onRequestPermissionsResult. API 23 and below download
     * directly. On failure the subscribe dialog appears only when showSubscribeOnFailure is true.
     */
    public void checkAndDownload(final boolean showSubscribeOnFailure) {
        SessionTracker.getInstance().with(this)
                .load(new AsyncLoader.LoadCallback<List<Purchase>>() {
                    @Override
                    public void onLoaded(AsyncLoader<List<Purchase>> loader) {
                        if (loader.isSuccess()) {
                            if (Build.VERSION.SDK_INT > 23) {
                                String[] permissions = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
                                ActivityCompat.requestPermissions(AnotherToPayActivity.this, permissions, 1111);
                            } else {
                                startDownload(AnotherToPayActivity.this);
                            }
                        } else if (showSubscribeOnFailure) {
                            showSubscribeDialog(AnotherToPayActivity.this);
                        }
                    }
                });
    }

    /**
     * Builds a SubscribeDialog wired to a SubscribeDialogListener for this activity and shows it
     * with outside-touch dismissal turned off, so a tap outside does not close it.
     */
    public static void showSubscribeDialog(AnotherToPayActivity anotherToPayActivity) {
        SubscribeDialog dialog = new SubscribeDialog(anotherToPayActivity);
        dialog.setListener(new SubscribeDialogListener(anotherToPayActivity));
        PopupInfo popupInfo = new PopupInfo();
        popupInfo.isDismissOnTouchOutside = Boolean.FALSE;
        dialog.popupInfo = popupInfo;
        dialog.show();
    }

    /**
     * Sets isPaymentMode first. For true it cross-fades the two layouts over 2000 ms and relabels
     * the buttons; for false it restores the browsing layout and labels at once, with no
     * animation.
     */
    public final void switchPaymentView(boolean paymentMode) {
        final LinearLayout mainPayLayout = findViewById(R.id.ll1);
        final LinearLayout hideLayout = findViewById(R.id.ll_hide_layout);
        isPaymentMode = paymentMode;
        if (paymentMode) {
            // The title bar is shown for payment mode, and the false branch leaves its visibility
            // unchanged.
            titleBar.setVisibility(View.VISIBLE);
            // Fades ll1 from opaque to clear. The end listener then sets it INVISIBLE, because
            // without fillAfter the view would return to full alpha once the animation ends.
            AlphaAnimation mAlphaAnimation = new AlphaAnimation(1, 0);
            mAlphaAnimation.setRepeatMode(AlphaAnimation.RESTART);
            mAlphaAnimation.setDuration(2000);
            mainPayLayout.setAnimation(mAlphaAnimation);
            mAlphaAnimation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    mainPayLayout.setVisibility(View.INVISIBLE);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }
            });
            mAlphaAnimation.start();
            AlphaAnimation mAlphaAnimation2 = new AlphaAnimation(0, 1);
            mAlphaAnimation2.setRepeatMode(AlphaAnimation.RESTART);
            // hideLayout is made visible before its fade-in starts, since an invisible view would
            // not draw the animation.
            hideLayout.setVisibility(View.VISIBLE);
            mAlphaAnimation2.setDuration(2000);
            hideLayout.setAnimation(mAlphaAnimation2);
            mAlphaAnimation2.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    hideLayout.setVisibility(View.VISIBLE);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }
            });
            mAlphaAnimation2.start();
            // Labels change to R.string.sbsn and R.string.gvd, matching the payment-mode branches
            // in onClick.
            downloadButton.setText(R.string.sbsn);
            nextButton.setText(R.string.gvd);
        } else {
            mainPayLayout.setVisibility(View.VISIBLE);
            hideLayout.setVisibility(View.INVISIBLE);
            downloadButton.setText(R.string.download);
            nextButton.setText(R.string.next);
        }
    }
}
