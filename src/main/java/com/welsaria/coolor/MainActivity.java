/*
 * Builds the home screen: a banner scaled to the screen width, a horizontal icon list from the
 * ary_h strings, and a two-column grid of twelve images, each wired to click listeners bound to
 * this activity. Image resources are looked up by name at runtime.
 */
package com.welsaria.coolor;

import android.os.Bundle;
import android.widget.GridView;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.GridImageAdapter;
import app.adapter.HorizontalAdapter;
import app.base.BaseActivity;
import app.pay.MainGridClickListener;
import app.pay.MainGridItemListener;
import app.util.ScreenUtils;

public class MainActivity extends BaseActivity  {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initImmersionBar();
        setContentView(R.layout.activity_main);
        ImageView imageView = findViewById(R.id.img_datu);
        // 按 1125:738 的宽高比，根据当前屏幕宽度计算图片高度
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) imageView.getLayoutParams();
        int w = ScreenUtils.getScreenWidth(this);
        // For w = 1080, h = 738 * 1080 / 1125 = 708 (708.48 truncated); multiplying before
        // dividing keeps the precision.
        int h = 738 * w / 1125;
        params.width = w;
        params.height = h;
        imageView.setLayoutParams(params);
        String[] resourceArrays = getResources().getStringArray(R.array.ary_h);
        // 生成上面横向列表的图标信息
        int[] iconArrays = new int[resourceArrays.length];
        for (int i = 0; i < resourceArrays.length; i++) {
            iconArrays[i] = getResources().getIdentifier("rv_h_ic_" + i,
                    "mipmap", getPackageName());
        }
        RecyclerView hRv = findViewById(R.id.h_rv);
        HorizontalAdapter horizontalAdapter = new HorizontalAdapter(resourceArrays, iconArrays,this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(1, false);
        linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        hRv.setLayoutManager(linearLayoutManager);
        hRv.setAdapter(horizontalAdapter);
        //Grid显示数据
        GridView mGridView = findViewById(R.id.m_grid_view);
        // Same sizing as GridImageActivity, half the width minus 30dp at a 654:474 height ratio;
        // e.g. 720 px at density 2 gives 360 - 60 = 300 and a row height of 300 * 654 / 474 = 413.
        int mColumnWidth = (ScreenUtils.getScreenWidth(this) / 2) - (int) (30.0f * getResources().getDisplayMetrics().density + 0.5f);
        int mRowHeight = mColumnWidth * 654 / 474;
        // The count of twelve grid_img_ resources is fixed here and does not depend on any array
        // length.
        int[] totalImg = new int[12];
        for (int i = 0; i < 12; i++) {
            totalImg[i] = getResources().getIdentifier("grid_img_" + i, "mipmap", getPackageName());
        }
        mGridView.setAdapter(new GridImageAdapter(this, mRowHeight, mColumnWidth, totalImg));
        mGridView.setOnItemClickListener(new MainGridItemListener(this));
        findViewById(R.id.btn_get).setOnClickListener(new MainGridClickListener(this));
    }

}
