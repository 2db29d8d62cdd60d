/*
 * Application object that publishes itself through a static field and, when the framework calls
 * onCreate, starts the app's libraries in a fixed order: Fresco, ads, the task runner, Branch,
 * then the component modules.
 */
package com.welsaria.coolor.foundation.app;

import androidx.multidex.MultiDexApplication;

import com.facebook.drawee.backends.pipeline.Fresco;

import io.branch.referral.Branch;

import app.base.ApplicationInitTask;
import app.ads.AdInitializer;
import core.app.main.common.setup.modules.ComponentInitializer;
import core.app.main.common.tasks.AppTask;

/**
 * 应用程序主类，在这里对整个应用的组件进行初始化
 */
public class AppApplication extends MultiDexApplication {

    public static AppApplication instance;

    public String label;

    public AppApplication() {
        // Set in the constructor, so instance can be read before onCreate runs.
        instance = this;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        Fresco.initialize(this);
        AdInitializer.initialize(this);
        AppTask.getInstance().init(this, new ApplicationInitTask());
        Branch.getAutoInstance(this);
        // 初始化组件
        ComponentInitializer.initialize(this);
    }
}
