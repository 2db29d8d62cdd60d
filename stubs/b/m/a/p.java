package b.m.a;

import android.app.Fragment;
import android.view.View;
import android.view.ViewGroup;

import app.pager.PagerAdapter;

/**
 * Stand-in for androidx FragmentPagerAdapter, under the shrunk names this app calls (no published
 * package has them): each page is a fragment that the framework FragmentManager adds to the pager.
 */
public abstract class p extends PagerAdapter {
    public final i fm;

    public p(i fm) {
        this.fm = fm;
    }

    // the page count
    public abstract int c();

    // the page's fragment
    public abstract androidx.fragment.app.Fragment m(int position);

    // the position of a page object
    public int d(Object object) {
        return POSITION_UNCHANGED;
    }

    // adds the page's fragment to the container (its view becomes a child there) and returns it
    public Object f(ViewGroup container, int position) {
        Fragment fragment = m(position);
        if (!fragment.isAdded()) {
            fm.manager.beginTransaction().add(container.getId(), fragment).commitNow();
        }
        return fragment;
    }

    @Override
    public int getCount() {
        return c();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        return f(container, position);
    }

    @Override
    public int getItemPosition(Object object) {
        return d(object);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        fm.manager.beginTransaction().remove((Fragment) object).commitNow();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return ((Fragment) object).getView() == view;
    }
}
