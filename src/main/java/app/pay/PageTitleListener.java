/*
 * Keeps three text views of the pay activity in step with the pager: when a page is selected, its
 * title, subtitle and price are shown.
 */
package app.pay;

import androidx.viewpager.widget.ViewPager;

import com.welsaria.coolor.AnotherToPayActivity;

public class PageTitleListener implements ViewPager.OnPageChangeListener {

    public final AnotherToPayActivity activity;
    public final String[] titles;
    public final String[] subtitles;
    public final String[] prices;

    public PageTitleListener(AnotherToPayActivity activity, String[] titles, String[] subtitles, String[] prices) {
        this.activity = activity;
        this.titles = titles;
        this.subtitles = subtitles;
        this.prices = prices;
    }

    @Override
    public void onPageScrolled(int i, float v, int i1) {
    }

    @Override
    public void onPageScrollStateChanged(int i) {
    }

    @Override
    public void onPageSelected(int i) {
        // All three arrays are indexed by page position, so each needs at least as many entries as
        // the pager has pages, or this throws.
        this.activity.titleText.setText(this.titles[i]);
        this.activity.introText.setText(this.subtitles[i]);
        this.activity.line3Text.setText(this.prices[i]);
    }
}
