package androidx.fragment.app;

import android.view.View;
import android.view.ViewGroup;

import app.pager.PagerAdapter;

/**
 * Stand-in for androidx FragmentPagerAdapter (the published AAR needs the androidx stack this app
 * replaces): each page is a fragment that the framework FragmentManager adds to the pager.
 */
public abstract class FragmentPagerAdapter extends PagerAdapter {
    public final FragmentManager fm;

    public FragmentPagerAdapter(FragmentManager fm) {
        this.fm = fm;
    }

    // the page's fragment
    public abstract Fragment getItem(int position);

    // adds the page's fragment to the container (its view becomes a child there) and returns it
    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        Fragment fragment = getItem(position);
        if (!fragment.isAdded()) {
            fm.manager.beginTransaction().add(container.getId(), fragment).commitNow();
        }
        return fragment;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The fragment is removed at once; androidx FragmentPagerAdapter only detaches it and
        // keeps it for reuse.
        fm.manager.beginTransaction().remove((Fragment) object).commitNow();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return ((Fragment) object).getView() == view;
    }
}
