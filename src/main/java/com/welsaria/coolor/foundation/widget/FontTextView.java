/*
 * Text view whose typeface comes from a font asset, chosen by an integer read from the
 * Styleable.myFont attributes when the view is constructed.
 */
package com.welsaria.coolor.foundation.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import core.app.main.Styleable;

public class FontTextView extends AppCompatTextView {
    public FontTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, Styleable.myFont);
        // Index 1 with default 0: an unset attribute yields 0 and falls to the default branch, so
        // 1, 2 and 3 pick their named fonts and every other value gets k_font.ttf.
        int typeface = a.getInt(1, 0);
        a.recycle();
        String typefacemPath = "";
        switch (typeface) {
            case 1:
                typefacemPath = "fl.otf";
                break;
            case 2:
                typefacemPath = "Arial.ttf";
                break;
            case 3:
                typefacemPath = "ArialBold.ttf";
                break;
            default:
                typefacemPath = "k_font.ttf";
                break;
        }
        Typeface mTypeface = Typeface.createFromAsset(context.getAssets(), typefacemPath);
        setTypeface(mTypeface);
    }
}
