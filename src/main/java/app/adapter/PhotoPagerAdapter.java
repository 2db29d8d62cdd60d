/*
 * Pages through a caller-supplied list of ToPayVideoFragment instances with a
 * FragmentPagerAdapter, returning the list entries themselves as pages.
 */
package app.adapter;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import app.pay.ToPayVideoFragment;

import java.util.List;

public class PhotoPagerAdapter extends FragmentPagerAdapter {

    public List<ToPayVideoFragment> items;

    /**
     * The list is kept by reference, so later changes to it change the page count returned by getCount.
     */
    public PhotoPagerAdapter(List<ToPayVideoFragment> items, FragmentManager fm) {
        super(fm);
        this.items = items;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        return super.instantiateItem(container, position);
    }

    @Override
    public Fragment getItem(int position) {
        // FragmentPagerAdapter asks for a fragment only when none is already attached under that
        // position's tag, so each list entry is normally requested once per position.
        return items.get(position);
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public int getItemPosition(Object object) {
        // Reporting every page as unchanged means notifyDataSetChanged keeps existing fragments in
        // place instead of re-creating or moving them.
        return POSITION_UNCHANGED;
    }
}
