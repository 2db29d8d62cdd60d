/*
 * ViewPager that never intercepts or consumes touches. Children still receive them, but drags
 * never turn the page; setCurrentItem still moves it.
 */
package com.welsaria.coolor.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * A ViewPager that ignores swipes; its pages move only by code.
 */
public class StopScrollViewPager extends ViewPager {
    public StopScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return false;
    }
}
