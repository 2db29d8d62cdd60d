/*
 * Reusable title bar that inflates layout_title_bar into itself and exposes its title, back icon
 * and right-side views as public fields for callers to fill in. fitStatusBar sets the bar_layout
 * view's height to the system status bar height, makes it visible, and returns this so the call
 * can be chained.
 */
package com.welsaria.coolor.foundation.widget;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welsaria.coolor.R;

/**
 * Description: 自定标题栏
 */
public class PageTitleBar extends LinearLayout {
    public TextView title;
    public RelativeLayout titleLayout;
    public ImageView backIcon;
    public ImageView rightImage;
    public TextView rightText;
    public LinearLayout rightLayout;

    public PageTitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 所有的子组件均从这里加入
        LayoutInflater.from(getContext()).inflate(R.layout.layout_title_bar, this);
        // Each cast assumes the view with that id in layout_title_bar has the matching type; a
        // mismatch throws ClassCastException during construction.
        title = (TextView) findViewById(R.id.bar_tv_title);
        titleLayout = (RelativeLayout) findViewById(R.id.bar_title_layout);
        backIcon = (ImageView) findViewById(R.id.bar_icon_back);
        rightImage = (ImageView) findViewById(R.id.bar_right_img);
        rightText = (TextView) findViewById(R.id.bar_tv_right);
        rightLayout = (LinearLayout) findViewById(R.id.bar_right_layout);
    }
    public PageTitleBar fitStatusBar(){
        // getIdentifier returns 0 when the platform has no such dimen, and getDimensionPixelSize
        // then throws Resources.NotFoundException; otherwise a 24dp value on a 3.0-density screen
        // gives 72 px.
        int statusBarHeight = Resources.getSystem().getDimensionPixelSize(
                Resources.getSystem().getIdentifier(
                        "status_bar_height"
                        , "dimen"
                        , "android"));
        LinearLayout.LayoutParams params =
                new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT
                        ,statusBarHeight);
        View bar_layout = findViewById(R.id.bar_layout);
        bar_layout.setLayoutParams(params);
        bar_layout.setVisibility(View.VISIBLE);
        return this;
    }
}
