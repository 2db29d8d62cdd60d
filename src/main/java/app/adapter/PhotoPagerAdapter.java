package app.adapter;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import b.m.a.i;
import b.m.a.p;

import app.pay.ToPayVideoFragment;

import java.util.List;

public class PhotoPagerAdapter extends p {

    public List<ToPayVideoFragment> items;

    /**
     * The list is kept by reference, so later changes to it change the page count returned by c.
     */
    public PhotoPagerAdapter(List<ToPayVideoFragment> items, i fm) {
        super(fm);
        this.items = items;
    }

    @Override
    public Object f(ViewGroup container, int position) {
        return super.f(container, position);
    }

    @Override
    public Fragment m(int position) {
        return items.get(position);
    }

    @Override
    public int c() {
        return items.size();
    }

    @Override
    public int d(Object object) {
        return POSITION_UNCHANGED;
    }
}
