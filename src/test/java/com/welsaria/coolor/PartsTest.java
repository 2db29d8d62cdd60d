/*
 * Tests standalone pieces against the fresh app set up by AppTestBase. They cover a plain layout
 * screen, font selection from an attribute, the interstitial and rewarded ad retry counters, hex
 * decoding, Lottie composition lookups and timing, and the top of the activity stack.
 */
package com.welsaria.coolor;

import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.ViewGroup;

import com.airbnb.lottie.JsonCompositionCallable;
import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.model.Marker;
import com.welsaria.coolor.foundation.widget.FontTextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.ads.InterstitialAdManager;
import app.ads.RewardedAdLoader;
import app.session.ActivityStack;
import app.session.HexUtils;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class PartsTest extends AppTestBase {

    @Test
    public void aTypeScreenShowsItsLayout() {
        ATypeActivity activity = start(ATypeActivity.class);
        // The content frame holds exactly one inflated root view.
        assertEquals(1, ((ViewGroup) activity.findViewById(android.R.id.content)).getChildCount());
    }

    @Test
    public void fontTextViewPicksItsFontFromTheAttr() {
        // Attribute values 0 to 4 map to these files, and value 4 gives the same font as 0.
        String[] fonts = {"k_font.ttf", "fl.otf", "Arial.ttf", "ArialBold.ttf", "k_font.ttf"};
        for (int value = 0; value < fonts.length; value++) {
            AttributeSet attrs = Robolectric.buildAttributeSet().addAttribute(R.attr.fontType, String.valueOf(value)).build();
            Typeface typeface = new FontTextView(app, attrs).getTypeface();
            // The typeface is checked by the family name that Robolectric's shadow records for it.
            assertEquals(fonts[value], shadowOf(typeface).getFontDescription().getFamilyName());
        }
    }

    @Test
    public void interstitialShowsALoadedAdAndReportsItsClose() throws Exception {
        List<Boolean> closes = new ArrayList<>();
        // The listener records each close with its boolean; a single true means the loaded ad
        // showed once and closed.
        InterstitialAdManager.instance.closeListener = closes::add;
        InterstitialAdManager.instance.show(start(ATypeActivity.class));
        flush();
        assertEquals(Arrays.asList(true), closes);
    }

    @Test
    public void failedAdLoadsRetryThreeTimesThenGiveUpUntilTheNextShow() throws Exception {
        ATypeActivity activity = start(ATypeActivity.class);
        // Set before the manager is created, because creating it starts loading at once.
        d.e.b.c.a.i.failLoads = 3;
        InterstitialAdManager manager = new InterstitialAdManager();
        flush();
        // The flush lets the retries run, and showCount stops at three.
        assertEquals(3, manager.showCount);

        List<Boolean> closes = new ArrayList<>();
        manager.closeListener = closes::add;
        manager.show(activity);
        // With no ad loaded, show records the request in showRequested.
        assertTrue(manager.showRequested);
        flush();
        // The request still ends in one close, reported as false; showCount stays 3 and the
        // fallback ad is not added.
        assertEquals(Arrays.asList(false), closes);
        assertEquals(3, manager.showCount);
        assertFalse(manager.fallbackAd.isAdded());

        d.e.b.c.a.i.failLoads = 0;
        // Once loads succeed, the next show brings a true close and the counter drops back to 0.
        manager.show(activity);
        flush();
        assertEquals(Arrays.asList(false, true), closes);
        assertEquals(0, manager.showCount);
    }

    @Test
    public void rewardedLoaderRetriesFailedLoadsUpToThreeAndResetsOnSuccess() throws Exception {
        // Set before the loader is created, since creating it starts the first load.
        d.e.b.c.a.i.failLoads = 2;
        RewardedAdLoader loader = new RewardedAdLoader();
        flush();
        // Two flushes give the chained retries time to run; failCount is expected to end at 3.
        flush();
        assertEquals(3, loader.failCount);

        d.e.b.c.a.i.failLoads = 0;
        loader.loadAd();
        flush();
        // One successful load resets failCount to 0.
        assertEquals(0, loader.failCount);
    }

    @Test
    public void hexToBytesPadsOddLengthIgnoresCaseAndTakesEmpty() {
        // Odd length is padded in front, so "abc" reads as "0abc" and gives 0x0A and 0xBC.
        assertArrayEquals(new byte[]{0x0A, (byte) 0xBC}, HexUtils.hexToBytes("abc"));
        assertArrayEquals(new byte[]{(byte) 0xAF, 0x01}, HexUtils.hexToBytes("aF01"));
        // Upper-case and lower-case hex digits decode the same.
        assertArrayEquals(HexUtils.hexToBytes("Af01"), HexUtils.hexToBytes("aF01"));
        // Both null and empty input give an empty array rather than an exception.
        assertEquals(0, HexUtils.hexToBytes(null).length);
        assertEquals(0, HexUtils.hexToBytes("").length);
    }

    @Test
    public void compositionFindsMarkersAndLayersAndTimesItsFrames() throws Exception {
        // The bundled asset is parsed synchronously through call().
        LottieComposition composition = new JsonCompositionCallable(app.getAssets().open("lock_lottie.json"), "lock").call();
        assertEquals(60f, composition.getDurationFrames(), 0f);
        // 60 frames in 2000 ms means the asset's frame rate is 30.
        assertEquals(2000f, composition.getDuration(), 0f);
        assertEquals(1, composition.layers.size());
        // The only layer has id 1, and an unknown id gives null.
        assertSame(composition.layers.get(0), composition.layerModelForId(1));
        assertNull(composition.layerModelForId(2));

        // The markers are replaced to check name matching: the trailing "\r" on "Intro\r" is
        // ignored, case never matters, and a prefix such as "intr" does not match.
        composition.markers = Arrays.asList(new Marker("Intro\r"), new Marker("end"));
        assertSame(composition.markers.get(0), composition.getMarker("intro"));
        assertSame(composition.markers.get(1), composition.getMarker("END"));
        assertNull(composition.getMarker("intr"));
        // The duration truncates: 100 frames at 30 fps are 3333 ms.
        composition.endFrame = composition.startFrame + 100;
        assertEquals(3333f, composition.getDuration(), 0f);
    }

    @Test
    public void activityStackTopIsTheNewestLiveActivity() {
        // The stack starts empty because AppTestBase clears it after each test.
        assertNull(ActivityStack.getInstance().getTop());
        MainActivity first = start(MainActivity.class);
        // The controller is kept so the second screen can be taken down through its lifecycle.
        ActivityController<ATypeActivity> second = Robolectric.buildActivity(ATypeActivity.class).setup();
        assertSame(second.get(), ActivityStack.getInstance().getTop());
        second.pause().stop().destroy();
        // Once the newer activity is destroyed, the older one is on top again.
        assertSame(first, ActivityStack.getInstance().getTop());
    }
}
