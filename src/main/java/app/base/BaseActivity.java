/*
 * Base activity that records each instance in ActivityStack's list from onCreate until onDestroy
 * and runs StateChecker's check on every resume. It also offers a full-screen transparent bar
 * setup and a per-view double-click guard.
 */
package app.base;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;
import com.welsaria.coolor.R;

import app.ads.state.StateChecker;
import app.session.ActivityStack;

public class BaseActivity extends FragmentActivity {
    /**
     * Stores the last accepted click time in the view's tag. A click within 800 ms of it returns
     * true and leaves the time unchanged, so clicks at 0, 500 and 900 ms give false, true, false.
     */
    public static boolean isFastClick(View view) {
        final Long fastClickTimeMillis = (Long) view.getTag(R.id.v_fast_click);
        final boolean isFastClick = fastClickTimeMillis != null && (System.currentTimeMillis() - fastClickTimeMillis) < 800L;
        if (!isFastClick) {
            view.setTag(R.id.v_fast_click, System.currentTimeMillis());
        }
        return isFastClick;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityStack.getInstance().activities.add(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ActivityStack.getInstance().activities.remove(this);
    }

    public void initImmersionBar() {
        ImmersionBar.with(this)
                // 状态栏和导航栏透明、深色状态栏字体、全屏并隐藏导航栏
                .transparentBar()
                .statusBarDarkFont(true, 0.2f)
                .fullScreen(true)
                .hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR)
                .init();
    }

    @Override
    public void onResume() {
        super.onResume();
        StateChecker.getInstance().check();
    }
}
