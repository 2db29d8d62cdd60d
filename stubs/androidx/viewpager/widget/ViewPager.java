package androidx.viewpager.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import app.pager.PagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for androidx ViewPager (the published AAR needs the androidx stack this app replaces;
 * this one takes the app's own PagerAdapter). Every page is made when the adapter is set and laid
 * out at the pager's full size, page p at (p - current) * width, so only the current page is inside
 * the pager. A horizontal swipe turns one page; there is no scroll animation.
 */
public class ViewPager extends ViewGroup {
    private final List<OnPageChangeListener> listeners = new ArrayList<>();
    // the objects instantiateItem returned, by position
    private final List<Object> pages = new ArrayList<>();
    private final int touchSlop;
    private PagerAdapter adapter;
    private int current;
    private float downX;

    public ViewPager(Context context) {
        this(context, null);
    }

    public ViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setAdapter(PagerAdapter adapter) {
        for (int p = 0; p < pages.size(); p++) {
            this.adapter.destroyItem(this, p, pages.get(p));
        }
        pages.clear();
        this.adapter = adapter;
        current = 0;
        if (adapter != null) {
            for (int p = 0; p < adapter.getCount(); p++) {
                // androidx ViewPager builds only the pages within its offscreen limit (default 1)
                // and brackets this with startUpdate and finishUpdate, which this stub never
                // calls.
                pages.add(adapter.instantiateItem(this, p));
            }
        }
        requestLayout();
    }

    public void addOnPageChangeListener(OnPageChangeListener listener) {
        listeners.add(listener);
    }

    public int getCurrentItem() {
        return current;
    }

    public void setCurrentItem(int item) {
        setCurrentItem(item, false);
    }

    public void setCurrentItem(int item, boolean smoothScroll) {
        int count = adapter == null ? 0 : adapter.getCount();
        item = Math.max(0, Math.min(item, count - 1));
        if (item == current) {
            return;
        }
        current = item;
        requestLayout();
        // Only onPageSelected is fired; androidx also reports onPageScrolled and
        // onPageScrollStateChanged, which this stub never calls.
        for (OnPageChangeListener listener : listeners) {
            listener.onPageSelected(item);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec);
        int height = getDefaultSize(getSuggestedMinimumHeight(), heightMeasureSpec);
        setMeasuredDimension(width, height);
        int childWidth = MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY);
        int childHeight = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
        for (int k = 0; k < getChildCount(); k++) {
            getChildAt(k).measure(childWidth, childHeight);
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int width = r - l;
        for (int k = 0; k < getChildCount(); k++) {
            View child = getChildAt(k);
            int left = (positionOf(child) - current) * width;
            child.layout(left, 0, left + width, b - t);
        }
    }

    // The page position whose object the child shows; -1 (left of the pager) for none.
    private int positionOf(View child) {
        for (int p = 0; p < pages.size(); p++) {
            if (adapter.isViewFromObject(child, pages.get(p))) {
                return p;
            }
        }
        return -1;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = ev.getX();
        }
        // Takes the gesture from the pages once it moves sideways beyond the touch slop.
        return ev.getActionMasked() == MotionEvent.ACTION_MOVE && Math.abs(ev.getX() - downX) > touchSlop;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = ev.getX();
        } else if (ev.getActionMasked() == MotionEvent.ACTION_UP) {
            float dx = ev.getX() - downX;
            if (Math.abs(dx) > touchSlop) {
                // a swipe to the left shows the next page
                setCurrentItem(dx < 0 ? current + 1 : current - 1, true);
            }
        }
        return true;
    }

    public interface OnPageChangeListener {
        void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

        void onPageScrollStateChanged(int state);

        void onPageSelected(int position);
    }
}
