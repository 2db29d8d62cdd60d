/*
 * Shows a category screen whose header image and eight grid images are chosen by the "index" extra
 * passed to start. Grid cell size follows the screen width, and item clicks go to a listener given
 * the category's resource-name prefix. As an ad close listener, it finishes only when the close
 * reports a reward.
 */
package com.welsaria.coolor;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;

import com.welsaria.coolor.foundation.widget.PageTitleBar;

import app.adapter.GridImageAdapter;
import app.ads.InterstitialAdManager;
import app.ads.billing.SessionTracker;
import app.base.BaseActivity;
import app.pay.ExitClickListener;
import app.pay.GridPrefixItemListener;
import app.util.ScreenUtils;

public class GridImageActivity extends BaseActivity implements InterstitialAdManager.AdCloseListener {
    public static void start(Context context, int index) {
        Intent starter = new Intent(context, GridImageActivity.class);
        starter.putExtra("index", index);
        context.startActivity(starter);
    }

    /**
     * Read once in onCreate from SessionTracker's purchase state and not refreshed afterwards by
     * this class.
     */
    public boolean isSubscribed;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initImmersionBar();
        setContentView(R.layout.activity_grid_image);
        isSubscribed = SessionTracker.getInstance().isPurchased();
        PageTitleBar titleBar = findViewById(R.id.page_title_bar);
        titleBar.backIcon.setOnClickListener(new ExitClickListener(this));
        titleBar.backIcon.setVisibility(View.VISIBLE);
        titleBar.fitStatusBar();
        // A missing extra falls back to category 0.
        int index = getIntent().getIntExtra("index", 0);
        int resource = R.mipmap.ic_d;
        // Indexes outside 0 to 3 keep the R.mipmap.ic_d default, the same image as index 3.
        switch (index) {
            case 0:
                resource = R.mipmap.icon_elct;
                break;
            case 1:
                resource = R.mipmap.ic_g;
                break;
            case 2:
                resource = R.mipmap.ic_f;
                break;
            case 3:
                resource = R.mipmap.ic_d;
                break;
        }
        ((ImageView) findViewById(R.id.name_img)).setImageResource(resource);
        GridView mGridView = findViewById(R.id.m_grid_view);
        // Half of ScreenUtils.getScreenWidth(this) minus 30dp, rounded. Example: 1080 and density 3 give 540 - 90 =
        // 450, and the row height is 450 * 654 / 474 = 620.
        int mColumnWidth = (ScreenUtils.getScreenWidth(this) / 2) - (int) (30.0f * getResources().getDisplayMetrics().density + 0.5f);
        int mRowHeight = mColumnWidth * 654 / 474;
        // 按 "it_<index>_<序号>" 查找当前分类的 8 张图片资源
        int[] images = new int[8];
        // The click listener gets the same prefix, so images and clicks follow one naming scheme;
        // getIdentifier returns 0 for a missing name, e.g. it_5_3 when category 5 has none.
        String prefix = "it_" + index + "_";
        for (int i = 0; i < 8; i++) {
            images[i] = getResources().getIdentifier(prefix + i, "mipmap", getPackageName());
        }
        mGridView.setAdapter(new GridImageAdapter(this, mRowHeight, mColumnWidth, images));
        mGridView.setOnItemClickListener(new GridPrefixItemListener(this, prefix));
    }


    @Override
    public void onClosed(boolean rewarded) {
        // A close without a reward keeps the screen open.
        if (rewarded) {
            finish();
        }
    }

}
