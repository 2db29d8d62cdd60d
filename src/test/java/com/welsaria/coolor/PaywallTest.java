/*
 * Tests the subscription guide screen. It checks the clock and date header, paging through three
 * guide pages with changing titles, and the final purchase when unpaid and when paid. It also
 * checks the exit popup's two buttons and the 800 ms double-tap guard.
 */
package com.welsaria.coolor;

import android.app.Dialog;
import android.text.Html;

import com.android.billingclient.api.BillingClient;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import app.dialog.PaymentDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class PaywallTest extends AppTestBase {

    @Test
    public void guideShowsTheClockAndStepsThroughItsPages() throws Exception {
        ToPayActivity activity = start(ToPayActivity.class);
        Date now = new Date();
        // The clock shows the current time as HH:mm.
        assertEquals(new SimpleDateFormat("HH:mm").format(now), activity.timeText.getText().toString());
        Calendar calendar = Calendar.getInstance();
        // The weekday name comes from ary_week, indexed directly by Calendar's DAY_OF_WEEK, which
        // runs from 1 for Sunday to 7 for Saturday.
        String weekday = app.getResources().getStringArray(R.array.ary_week)[calendar.get(Calendar.DAY_OF_WEEK)];
        // The weekday and the month/day are joined by a single space.
        assertEquals(weekday + " " + new SimpleDateFormat("MM/dd").format(now), activity.dateText.getText().toString());
        assertEquals(app.getString(R.string.str_456), activity.titleText.getText().toString());

        tap(activity.nextButton);
        // Each tap moves forward one page and swaps the title.
        assertEquals(1, activity.guidePager.getCurrentItem());
        assertEquals(app.getString(R.string.ss11), activity.titleText.getText().toString());
        tap(activity.nextButton);
        assertEquals(2, activity.guidePager.getCurrentItem());
        // The last title carries HTML, so the check compares plain text after Html.fromHtml.
        assertEquals(Html.fromHtml(app.getString(R.string.str_789), Html.FROM_HTML_MODE_LEGACY).toString(),
                activity.titleText.getText().toString());
        // On the last page the button is relabelled for the purchase.
        assertEquals(app.getString(R.string.btn_ssss), activity.nextButton.getText().toString());

        // Unpaid, the purchase on the last page fails and the guide stays.
        tap(activity.nextButton);
        assertNull(next(activity));
        assertFalse(activity.isFinishing());
    }

    @Test
    public void guidePurchaseOpensHomeWhenPaid() throws Exception {
        ToPayActivity activity = start(ToPayActivity.class);
        // Jumps straight to the last page, where the next button starts the purchase.
        activity.guidePager.setCurrentItem(2);
        // Paid is turned on just before the tap, so the purchase succeeds.
        BillingClient.setPaidForTest(true);
        tap(activity.nextButton);
        assertEquals(MainActivity.class.getName(), className(next(activity)));
    }

    @Test
    public void exitPopupContinuesToTheAdThenHomeOrLeavesForTheOffer() throws Exception {
        ToPayActivity activity = start(ToPayActivity.class);
        // The title bar's back icon opens the exit popup instead of leaving.
        activity.titleBar.backIcon.performClick();
        Dialog popup = ShadowDialog.getLatestDialog();
        assertTrue(popup instanceof PaymentDialog);
        assertTrue(popup.isShowing());
        // The popup cannot be dismissed with the back key.
        assertFalse(shadowOf(popup).isCancelable());

        // Continue: the unpaid purchase fails, the interstitial shows and closes, then home.
        tap(popup.findViewById(R.id.dlg_tp_btn));
        assertFalse(popup.isShowing());
        // The same exit leads home once the ad has closed.
        assertEquals(MainActivity.class.getName(), className(next(activity)));

        ToPayActivity other = start(ToPayActivity.class);
        // The system back press opens the same popup.
        other.onBackPressed();
        Dialog back = ShadowDialog.getLatestDialog();
        assertTrue(back instanceof PaymentDialog);
        tap(back.findViewById(R.id.dlg_x));
        // The close button goes to the second offer screen and finishes this one.
        assertEquals(AnotherToPayActivity.class.getName(), className(next(other)));
        assertTrue(other.isFinishing());
    }

    @Test
    public void aSecondTapWithin800msIsIgnored() throws Exception {
        ToPayActivity activity = start(ToPayActivity.class);
        // Plain clicks skip tap's tag reset, so the second click falls inside 800 ms and is
        // dropped.
        activity.nextButton.performClick();
        activity.nextButton.performClick();
        flush();
        assertEquals(1, activity.guidePager.getCurrentItem());
        // Waiting 850 ms moves the next click past the 800 ms window.
        Thread.sleep(850);
        activity.nextButton.performClick();
        // No flush is needed, because the page changes during the click itself.
        assertEquals(2, activity.guidePager.getCurrentItem());
    }
}
