/*
 * Checks the state right after startup: the home screen is current, its banner was given an ad
 * request, and an interstitial has loaded into the holder that ScreenTest clears before each
 * start.
 */
package com.veldavio.prankcall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.google.android.gms.ads.AdView;

import org.junit.Test;

import ads.InterstitialAdHolder;

/** The start: the README's start command runs this test alone. */
public class MainActivityTest extends ScreenTest {
    @Test
    public void startShowsHomeWithBannerRequestedAndInterstitialHeld() {
        assertEquals(R.id.homeFragment, at());
        assertNotNull(((AdView) activity.findViewById(R.id.banner_home)).request);
        assertNotNull(InterstitialAdHolder.interstitialAd);
    }
}
