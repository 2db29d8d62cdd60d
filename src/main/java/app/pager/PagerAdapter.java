/*
 * Abstract page adapter: subclasses supply the page count, create and destroy the object for each
 * position, and say whether a view belongs to an object, while the update, primary-item and state
 * hooks do nothing by default.
 */
package app.pager;

import android.database.DataSetObservable;
import android.os.Parcelable;
import android.view.View;
import android.view.ViewGroup;

public abstract class PagerAdapter {
    private final DataSetObservable mObservable = new DataSetObservable();
    /**
     * Returned by getItemPosition to mean an object's page stays where it is; -1 lies outside any
     * valid position.
     */
    public static final int POSITION_UNCHANGED = -1;

    public PagerAdapter() {
    }

    public abstract int getCount();

    public abstract Object instantiateItem(ViewGroup container, int position);

    public abstract void destroyItem(ViewGroup container, int position, Object object);

    public void startUpdate(ViewGroup container) {
    }

    public void setPrimaryItem(ViewGroup container, int position, Object object) {
    }

    public void finishUpdate(ViewGroup container) {
    }

    public abstract boolean isViewFromObject(View view, Object object);

    public Parcelable saveState() {
        return null;
    }

    public void restoreState(Parcelable state, ClassLoader loader) {
    }

    public int getItemPosition(Object object) {
        return POSITION_UNCHANGED;
    }

    public float getPageWidth(int position) {
        return 1.0F;
    }

}
