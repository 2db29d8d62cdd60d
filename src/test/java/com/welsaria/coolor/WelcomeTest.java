/*
 * Covers app start-up and WelcomeActivity. Start-up sets the application label from app_name and
 * creates a billing client and a Branch instance. The welcome screen waits about three seconds,
 * then finishes and opens ToPayActivity when unpaid or MainActivity when paid. Leaving the screen
 * before then cancels the jump. An opening link's ~channel parameter is stored as adChannel only
 * when it is not empty.
 */
package com.welsaria.coolor;

import android.content.Intent;
import android.net.Uri;

import com.android.billingclient.api.BillingClient;
import com.welsaria.coolor.foundation.app.AppApplication;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import app.ads.billing.SessionTracker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

public class WelcomeTest extends AppTestBase {

    @Test
    public void appStartSetsUpLabelBillingAndLinks() throws Exception {
        // flush runs the posted start-up work before its results are checked.
        flush();
        assertEquals(app.getString(R.string.app_name), AppApplication.instance.label);
        assertNotNull(SessionTracker.getInstance().billingClient);
        assertNotNull(io.branch.referral.Branch.getInstance());
        assertNotNull(d.e.b.c.f.a.u42.b().a);
    }

    @Test
    public void welcomeOpensPaywallWhenUnpaidAndHomeWhenPaid() throws Exception {
        WelcomeActivity unpaid = start(WelcomeActivity.class);
        // 2900 ms is too early and 3100 ms in total is enough, so the jump falls between them, at
        // about 3000 ms.
        idleFor(2900);
        assertNull(next(unpaid));
        idleFor(200);
        assertEquals(ToPayActivity.class.getName(), className(next(unpaid)));
        assertTrue(unpaid.isFinishing());

        BillingClient.setPaidForTest(true);
        WelcomeActivity paid = start(WelcomeActivity.class);
        idleFor(3000);
        assertEquals(MainActivity.class.getName(), className(next(paid)));
    }

    @Test
    public void leavingWelcomeEarlyCancelsTheJump() {
        ActivityController<WelcomeActivity> controller = Robolectric.buildActivity(WelcomeActivity.class).setup();
        idleFor(1000);
        // The screen is paused and stopped at 1000 ms. Another 5000 ms passes the jump time and
        // nothing is started.
        controller.pause().stop();
        idleFor(5000);
        assertNull(next(controller.get()));
    }

    @Test
    public void welcomeLinkSavesOnlyANonEmptyChannel() throws Exception {
        // Seeding "old" shows that an empty channel leaves the earlier value in place.
        prefs().edit().putString("adChannel", "old").commit();
        start(WelcomeActivity.class, new Intent(Intent.ACTION_VIEW, Uri.parse("https://coolor.test/open?~channel=")));
        flush();
        assertEquals("old", prefs().getString("adChannel", null));

        start(WelcomeActivity.class, new Intent(Intent.ACTION_VIEW, Uri.parse("https://coolor.test/open?~channel=x")));
        flush();
        assertEquals("x", prefs().getString("adChannel", null));
    }
}
