/*
 * Exercises SettingActivity, a full-screen picture viewer started with a position, a baseName and
 * a count of 12. It checks arrow paging with an nm_pics toast past either end, the eye icon that
 * hides and shows the appImages overlay, and back handling that waits for a flush when unpaid. It
 * also covers the purchase button, the non-cancelable PaymentDialog and the paid download. That
 * download asks for storage with code 1234 and writes baseName plus the position as a JPEG under
 * files/wallpaper, cropped around its centre to the screen's ratio. Native graphics mode lets the
 * saved JPEG be decoded and measured.
 */
package com.welsaria.coolor;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.widget.ImageView;

import com.android.billingclient.api.BillingClient;
import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;

import app.dialog.PaymentDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WallpaperTest extends AppTestBase {
    /**
     * Using the activity's own permission array keeps the results in the order it requested them.
     */
    static final String[] STORAGE = SettingActivity.storagePermissions;

    SettingActivity viewer(int position, String baseName) {
        return start(SettingActivity.class, new Intent(app, SettingActivity.class)
                .putExtra("position", position).putExtra("baseName", baseName).putExtra("num", 12));
    }

    @Test
    public void viewerPagesByArrowsToastsPastTheEndsAndTogglesTheOverlay() throws Exception {
        SettingActivity activity = viewer(11, "grid_img_");
        assertEquals(11, activity.viewPager.getCurrentItem());
        // The right arrow on the last page does not move the pager and only toasts.
        tap(activity.findViewById(R.id.img_arr_r));
        assertEquals(11, activity.viewPager.getCurrentItem());
        assertEquals(app.getString(R.string.nm_pics), ShadowToast.getTextOfLatestToast());
        tap(activity.findViewById(R.id.img_arr_l));
        assertEquals(10, activity.viewPager.getCurrentItem());
        activity.viewPager.setCurrentItem(0);
        // The toasts are cleared so that the one checked next comes from the left arrow at page 0,
        // not from the earlier one at page 11.
        ShadowToast.reset();
        tap(activity.findViewById(R.id.img_arr_l));
        assertEquals(app.getString(R.string.nm_pics), ShadowToast.getTextOfLatestToast());

        ImageView eye = activity.findViewById(R.id.img_eye);
        tap(eye);
        assertFalse(activity.appImages.isShown());
        // With the overlay hidden, the eye shows eyes_grn; showing the overlay again brings back
        // eyes_dft.
        assertEquals(R.mipmap.eyes_grn, shadowOf(eye.getDrawable()).getCreatedFromResId());
        tap(eye);
        assertTrue(activity.appImages.isShown());
        assertEquals(R.mipmap.eyes_dft, shadowOf(eye.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void viewerBackLeavesAfterTheAdWhenUnpaidAndAtOnceWhenPaid() throws Exception {
        SettingActivity unpaid = viewer(0, "grid_img_");
        // An unpaid back press does not finish at once; the finish comes only after flush runs the
        // posted work.
        unpaid.onBackPressed();
        assertFalse(unpaid.isFinishing());
        flush();
        assertTrue(unpaid.isFinishing());

        BillingClient.setPaidForTest(true);
        SettingActivity paid = viewer(0, "grid_img_");
        paid.titleBar.backIcon.performClick();
        assertTrue(paid.isFinishing());
    }

    @Test
    public void viewerPurchaseMarksTheScreenPurchased() throws Exception {
        SettingActivity activity = viewer(0, "grid_img_");
        tap(activity.findViewById(R.id.btn_img1));
        // Unpaid, the purchase button leaves isPurchased false; after paying, the same tap sets
        // it.
        assertFalse(activity.isPurchased);
        BillingClient.setPaidForTest(true);
        tap(activity.findViewById(R.id.btn_img1));
        assertTrue(activity.isPurchased);
    }

    @Test
    public void unpaidDownloadOpensTheNonCancelablePaymentDialogWhoseContinueBuys() throws Exception {
        SettingActivity activity = viewer(0, "grid_img_");
        tap(activity.downloadButton);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof PaymentDialog);
        assertTrue(dialog.isShowing());
        assertFalse(shadowOf(dialog).isCancelable());
        // While unpaid, the download asks for no permission at all.
        assertNull(shadowOf(activity).getLastRequestedPermission());

        // Continuing without payment closes the dialog and buys nothing. A second dialog, answered
        // after paying, sets isPurchased, and only then does the download ask for storage.
        tap(dialog.findViewById(R.id.dlg_tp_btn));
        assertFalse(dialog.isShowing());
        assertFalse(activity.isPurchased);
        tap(activity.downloadButton);
        Dialog again = ShadowDialog.getLatestDialog();
        BillingClient.setPaidForTest(true);
        tap(again.findViewById(R.id.dlg_tp_btn));
        assertTrue(activity.isPurchased);
        tap(activity.downloadButton);
        assertEquals(1234, shadowOf(activity).getLastRequestedPermission().requestCode);
    }

    @Test
    public void paidDownloadAsksForStorageFromApi23On() throws Exception {
        BillingClient.setPaidForTest(true);
        SettingActivity activity = viewer(0, "grid_img_");
        int sdk = Build.VERSION.SDK_INT;
        // SDK_INT is forced to 23 for the tap only and restored in finally, so a failing tap
        // cannot leave the value in place for later tests.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 23);
        try {
            tap(activity.downloadButton);
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
        }
        // On API 23 the download first waits for the permission answer, so there is no loading
        // dialog yet.
        assertNull(activity.loadingDialog);
        assertEquals(1234, shadowOf(activity).getLastRequestedPermission().requestCode);
    }

    /**
     * Saves picture 3 of baseName with the given grant results. It returns null when the answer
     * started no loading dialog. Otherwise it waits for the downloaded label and decodes the
     * written JPEG.
     */
    Bitmap save(String baseName, int[] grants) throws Exception {
        BillingClient.setPaidForTest(true);
        SettingActivity activity = viewer(3, baseName);
        tap(activity.downloadButton);
        assertEquals(1234, shadowOf(activity).getLastRequestedPermission().requestCode);
        activity.onRequestPermissionsResult(1234, STORAGE, grants);
        if (activity.loadingDialog == null) {
            return null;
        }
        waitFor(() -> activity.downloadButton.getText().toString().equals(app.getString(R.string.downloaded)));
        assertEquals(app.getString(R.string.load_pic_tips), ShadowToast.getTextOfLatestToast());
        File file = new File(app.getFilesDir(), "wallpaper/" + baseName + "3.jpg");
        byte[] jpeg = java.nio.file.Files.readAllBytes(file.toPath());
        return BitmapFactory.decodeByteArray(jpeg, 0, jpeg.length);
    }

    @Test
    public void saveCropsCentredToTheScreenRatioBothWays() throws Exception {
        // The screen is 320x470. A 60x120 picture keeps its width, a 120x90 one its height.
        Bitmap tall = save("grid_img_", new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        assertEquals(60, tall.getWidth());
        // Tall case: 60 * 470 / 320 is about 88.1, which gives a height of 88.
        assertEquals(88, tall.getHeight());
        Bitmap wide = save("it_0_", new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        // Wide case: 90 * 320 / 470 is about 61.3, which gives a width of 61.
        assertEquals(61, wide.getWidth());
        assertEquals(90, wide.getHeight());
    }

    @Test
    public void aFailedWriteToastsAndClosesTheLoadingDialog() throws Exception {
        // A directory at the JPEG's own path makes the write fail.
        new File(app.getFilesDir(), "wallpaper/grid_img_3.jpg").mkdirs();
        BillingClient.setPaidForTest(true);
        SettingActivity activity = viewer(3, "grid_img_");
        tap(activity.downloadButton);
        activity.onRequestPermissionsResult(1234, STORAGE, new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        waitFor(() -> app.getString(R.string.load_pic_fail_tips).equals(ShadowToast.getTextOfLatestToast()));
        // After the failure the loading dialog is no longer added.
        assertFalse(activity.loadingDialog.isAdded());
    }

    @Test
    public void saveSkipsADeniedPermissionButNotAnEmptyResult() throws Exception {
        // A denied grant starts no save. An empty result array still saves, giving the
        // 60-pixel-wide crop of the tall case.
        assertNull(save("grid_img_", new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_DENIED}));
        assertEquals(60, save("grid_img_", new int[0]).getWidth());
    }
}
