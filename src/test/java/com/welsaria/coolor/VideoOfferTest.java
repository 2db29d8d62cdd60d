/*
 * Drives AnotherToPayActivity, a pager of videos whose Next button pages forward. From the last
 * page, Next switches to payment mode, where the buttons read sbsn and gvd, and the title bar's
 * back leaves it. A paid download asks for storage with request code 1111, then copies the raw
 * video into files/xstar. It sets a frame of that copy, taken at the played position, as the
 * system wallpaper and opens MainActivity, while a failed copy toasts and stays. In payment mode
 * Next opens a payment popup, and closing it leads to a countdown SubscribeDialog that opens
 * MainActivity at zero.
 */
package com.welsaria.coolor;

import android.app.Dialog;
import android.app.WallpaperManager;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.TextView;

import com.android.billingclient.api.BillingClient;
import com.welsaria.coolor.foundation.widget.SubscribeDialog;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import app.dialog.CountdownTask;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class VideoOfferTest extends AppTestBase {
    /**
     * STORAGE and GRANTED are parallel arrays, in the shape onRequestPermissionsResult takes:
     * GRANTED[i] answers STORAGE[i].
     */
    static final String[] STORAGE = {"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};
    static final int[] GRANTED = {PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED};

    static String text(TextView view) {
        return view.getText().toString();
    }

    @Test
    public void offerPagesVideosAndSwitchesToPaymentMode() throws Exception {
        AnotherToPayActivity activity = start(AnotherToPayActivity.class);
        String[] titles = app.getResources().getStringArray(R.array.ary_t);
        assertEquals(titles[0], text(activity.titleText));
        // Page 1's fragment already has its root view before page 1 is shown, because the pager
        // makes every page when its adapter is set.
        TextView name = activity.fragments.get(1).rootView.findViewById(R.id.name_tv);
        assertEquals(app.getResources().getStringArray(R.array.ary_name)[1], text(name));

        tap(activity.nextButton);
        assertEquals(1, activity.viewPager.getCurrentItem());
        assertEquals(titles[1], text(activity.titleText));
        // Back from page 1 returns to page 0 and hides the title bar.
        activity.titleBar.setVisibility(View.VISIBLE);
        tap(activity.titleBar.backIcon);
        assertEquals(0, activity.viewPager.getCurrentItem());
        assertEquals(View.INVISIBLE, activity.titleBar.getVisibility());

        // From page 3, Next acts as Download: payment mode.
        activity.viewPager.setCurrentItem(2);
        tap(activity.nextButton);
        assertTrue(activity.isPaymentMode);
        assertEquals(app.getString(R.string.sbsn), text(activity.downloadButton));
        assertEquals(app.getString(R.string.gvd), text(activity.nextButton));

        // The bar's back leaves payment mode and keeps the page and the bar.
        tap(activity.titleBar.backIcon);
        assertFalse(activity.isPaymentMode);
        assertEquals(2, activity.viewPager.getCurrentItem());
        assertEquals(View.VISIBLE, activity.titleBar.getVisibility());
        assertEquals(app.getString(R.string.download), text(activity.downloadButton));
    }

    @Test
    public void paidDownloadSetsTheVideoFrameAsWallpaper() throws Exception {
        AnotherToPayActivity activity = start(AnotherToPayActivity.class);
        String copy = new File(app.getFilesDir(), "xstar/" + R.raw.nv_0 + ".mp4").getAbsolutePath();
        // Played 2.5 s in: the frame at 2 s (in microseconds) becomes the wallpaper.
        Bitmap frame = Bitmap.createBitmap(7, 5, Bitmap.Config.ARGB_8888);
        // The shadow retriever keys frames by path and time in microseconds. The activity gets
        // this 7x5 bitmap only if it reads the copy at exactly 2000000.
        ShadowMediaMetadataRetriever.addFrame(copy, 2000000, frame);
        activity.fragments.get(0).videoView.seekTo(2500);
        BillingClient.setPaidForTest(true);
        // One tap on the download button is not enough: the storage request is expected only after
        // the second.
        tap(activity.downloadButton);
        tap(activity.downloadButton);
        assertEquals(1111, shadowOf(activity).getLastRequestedPermission().requestCode);

        // Both grants start the copy, which the test polls for with waitFor until the activity
        // finishes.
        activity.onRequestPermissionsResult(1111, STORAGE, GRANTED);
        waitFor(() -> activity.isFinishing());
        assertEquals(app.getString(R.string.load_pic_tips), ShadowToast.getTextOfLatestToast());
        assertEquals(MainActivity.class.getName(), className(next(activity)));
        assertTrue(new File(copy).length() > 0);
        // The 7x5 size proves the wallpaper is the frame added above and not some other bitmap.
        Bitmap wallpaper = shadowOf(WallpaperManager.getInstance(app)).getBitmap(WallpaperManager.FLAG_SYSTEM);
        assertEquals(7, wallpaper.getWidth());
        assertEquals(5, wallpaper.getHeight());
    }

    @Test
    public void failedCopyToastsAndStays() throws Exception {
        AnotherToPayActivity activity = start(AnotherToPayActivity.class);
        // A folder where the copy should go makes the copy fail.
        new File(app.getFilesDir(), "xstar/" + R.raw.nv_0 + ".mp4").mkdirs();
        // Calling these directly skips the permission request, so only the copy itself is
        // exercised.
        activity.switchPaymentView(true);
        activity.downloadCurrentImages();
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals(app.getString(R.string.load_pic_fail_tips), ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void permissionResultsNeedEveryGrant() throws Exception {
        AnotherToPayActivity activity = start(AnotherToPayActivity.class);
        // A denied second grant and an empty result array are both answered without creating page
        // 0's presenter. SettingActivity, by contrast, treats an empty result as granted.
        activity.onRequestPermissionsResult(1111, STORAGE, new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_DENIED});
        activity.onRequestPermissionsResult(1111, new String[0], new int[0]);
        flush();
        assertNull(activity.fragments.get(0).presenter);
    }

    @Test
    public void adThenMorePaymentPopupWhoseCloseOpensTheCountdown() throws Exception {
        AnotherToPayActivity activity = start(AnotherToPayActivity.class);
        activity.switchPaymentView(true);
        // With payment mode on, Next shows paymentDialog instead of paging.
        tap(activity.nextButton);
        assertTrue(activity.paymentDialog.dialog.isShowing());

        tap(activity.paymentDialog.findViewById(R.id.dlg_close));
        assertFalse(activity.paymentDialog.dialog.isShowing());
        // The countdown is the newest dialog, recognised by its time_tv label.
        Dialog countdown = ShadowDialog.getLatestDialog();
        assertTrue(countdown.isShowing());
        assertTrue(countdown.findViewById(R.id.time_tv) != null);
    }

    @Test
    public void morePaymentButtonRunsThePurchase() throws Exception {
        AnotherToPayActivity activity = start(AnotherToPayActivity.class);
        activity.switchPaymentView(true);
        tap(activity.nextButton);
        // Payment is set before dlg_btn_img is tapped, so the purchase succeeds. The popup closes
        // and the same 1111 storage request as a paid download follows.
        BillingClient.setPaidForTest(true);
        tap(activity.paymentDialog.findViewById(R.id.dlg_btn_img));
        assertFalse(activity.paymentDialog.dialog.isShowing());
        assertEquals(1111, shadowOf(activity).getLastRequestedPermission().requestCode);
    }

    @Test
    public void countdownRunsTheLockAnimationCountsDownAndOpensHomeAtZero() throws Exception {
        AnotherToPayActivity activity = start(AnotherToPayActivity.class);
        AnotherToPayActivity.showSubscribeDialog(activity);
        // The SubscribeDialog is a view, the first child of the dialog's content frame, not the
        // Dialog itself.
        SubscribeDialog countdown = (SubscribeDialog) ((android.view.ViewGroup) ShadowDialog.getLatestDialog()
                .findViewById(android.R.id.content)).getChildAt(0);
        assertTrue(countdown.lockAnimation.lottieDrawable.animator.isStarted());
        // The lock animation starts at once and runs for 2000 ms.
        assertEquals(2000, countdown.lockAnimation.lottieDrawable.animator.getDuration());
        // The countdown's own timer is cancelled so that only the CountdownTask runs made below
        // change the label.
        countdown.timer.cancel();
        flush();
        // 3 * 60 * 1000 = 180000 ms. One run from there gives the label 02:59:09 and starts no
        // activity yet.
        countdown.countdownMillis = 3 * 60 * 1000;
        new CountdownTask(countdown).run();
        flush();
        assertEquals("02:59:09", text(countdown.timeText));
        assertNull(next(activity));

        // A run at 0 ms opens MainActivity instead of updating the label.
        countdown.countdownMillis = 0;
        new CountdownTask(countdown).run();
        flush();
        assertEquals(MainActivity.class.getName(), className(next(activity)));
    }

    @Test
    public void countdownButtonReopensOnFailureAndCloseDismisses() throws Exception {
        AnotherToPayActivity activity = start(AnotherToPayActivity.class);
        AnotherToPayActivity.showSubscribeDialog(activity);
        Dialog first = ShadowDialog.getLatestDialog();
        // Without payment the button's purchase fails, so the first dialog closes and a different
        // one opens in its place.
        tap(first.findViewById(R.id.dlg_tp_btn));
        Dialog second = ShadowDialog.getLatestDialog();
        assertFalse(first.isShowing());
        assertNotSame(first, second);
        assertTrue(second.isShowing());

        tap(second.findViewById(R.id.dlg_img_close));
        assertFalse(second.isShowing());
    }
}
