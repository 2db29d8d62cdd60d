/*
 * Tests the home screen and a category screen: header sizing, the category list, grid counts, the
 * intents each tap fires, and the ad gate on a category's back button.
 */
package com.welsaria.coolor;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.billingclient.api.BillingClient;
import com.welsaria.coolor.foundation.widget.PageTitleBar;

import org.junit.Test;

import app.adapter.GridImageAdapter;
import app.util.ScreenUtils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class HomeTest extends AppTestBase {

    /**
     * Every viewer launch is checked for the target class, the tapped position, the image name
     * prefix and a count of 12.
     */
    static void assertViewer(Intent intent, int position, String baseName) {
        assertEquals(SettingActivity.class.getName(), className(intent));
        assertEquals(position, intent.getIntExtra("position", -1));
        assertEquals(baseName, intent.getStringExtra("baseName"));
        assertEquals(12, intent.getIntExtra("num", -1));
    }

    @Test
    public void homeSizesTheHeaderListsCategoriesAndOpensScreens() throws Exception {
        MainActivity activity = start(MainActivity.class);
        int width = ScreenUtils.getScreenWidth(activity);
        ViewGroup.LayoutParams header = activity.findViewById(R.id.img_datu).getLayoutParams();
        assertEquals(width, header.width);
        // The header keeps a 1125:738 ratio with integer division: a width of 1080 gives 797040 /
        // 1125 = 708.
        assertEquals(738 * width / 1125, header.height);

        ViewGroup categories = activity.findViewById(R.id.h_rv);
        assertEquals(4, categories.getChildCount());
        TextView title = categories.getChildAt(2).findViewById(R.id.item_h_rv_tv);
        // Row 2's caption is entry 2 of the ary_h array, so the list order follows the array.
        assertEquals(app.getResources().getStringArray(R.array.ary_h)[2], title.getText().toString());
        tap(categories.getChildAt(2).findViewById(R.id.item_h_rv_img));
        Intent category = next(activity);
        assertEquals(GridImageActivity.class.getName(), className(category));
        // The category screen receives the tapped row index.
        assertEquals(2, category.getIntExtra("index", -1));

        GridView grid = activity.findViewById(R.id.m_grid_view);
        assertEquals(12, grid.getAdapter().getCount());
        // performItemClick with a null view still reaches the grid's item listener with position
        // 5.
        grid.performItemClick(null, 5, 5);
        assertViewer(next(activity), 5, "grid_img_");
        tap(activity.findViewById(R.id.btn_get));
        // btn_get opens the viewer at the first image.
        assertViewer(next(activity), 0, "grid_img_");
    }

    @Test
    public void categoryShowsItsImagesAndOpensTheViewer() throws Exception {
        GridImageActivity activity = start(GridImageActivity.class,
                new Intent(app, GridImageActivity.class).putExtra("index", 2));
        ImageView header = activity.findViewById(R.id.name_img);
        assertEquals(R.mipmap.ic_f, shadowOf(header.getDrawable()).getCreatedFromResId());
        GridView grid = activity.findViewById(R.id.m_grid_view);
        GridImageAdapter adapter = (GridImageAdapter) grid.getAdapter();
        assertEquals(8, adapter.getCount());
        // Entry 7 of category 2 is the mipmap named it_2_7, which matches the it_2_ prefix the
        // viewer is given.
        assertEquals(app.getResources().getIdentifier("it_2_7", "mipmap", app.getPackageName()), adapter.imageIds[7]);
        grid.performItemClick(null, 3, 3);
        assertViewer(next(activity), 3, "it_2_");
    }

    static android.view.View back(GridImageActivity activity) {
        return ((PageTitleBar) activity.findViewById(R.id.page_title_bar)).backIcon;
    }

    @Test
    public void categoryBackLeavesAtOnceWhenPaidAndAfterTheAdWhenUnpaid() throws Exception {
        GridImageActivity unpaid = start(GridImageActivity.class);
        // performClick is used instead of tap, so no flush runs before the first check.
        back(unpaid).performClick();
        // When unpaid, the back press goes through the interstitial, and the screen finishes only
        // after the flush lets the ad show and close.
        assertFalse(unpaid.isFinishing());
        flush();
        assertTrue(unpaid.isFinishing());

        BillingClient.setPaidForTest(true);
        // When paid, the same press finishes the screen at once with no queued work.
        GridImageActivity paid = start(GridImageActivity.class);
        back(paid).performClick();
        assertTrue(paid.isFinishing());
    }
}
