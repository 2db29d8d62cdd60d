/*
 * Screen that applies the immersive bar setup and shows activity_a_type, with no other logic.
 */
package com.welsaria.coolor;

import android.os.Bundle;

import app.base.BaseActivity;

public class ATypeActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initImmersionBar();
        setContentView(R.layout.activity_a_type);
    }


}
