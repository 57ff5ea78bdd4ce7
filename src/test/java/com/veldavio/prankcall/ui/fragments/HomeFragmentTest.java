/*
 * Checks the home screen's actions: audio and video calls open the schedule with their type,
 * share, rate and more ask in a dialog and start their intent only on yes, and exit either moves
 * the task back or, on no, loads an interstitial when the holder is empty.
 */
package com.veldavio.prankcall.ui.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.veldavio.prankcall.R;
import com.veldavio.prankcall.ScreenTest;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import ads.InterstitialAdHolder;
import app.ui.listeners.ScheduleArgs;

public class HomeFragmentTest extends ScreenTest {
    /**
     * The store page of this app, expected at the end of the share text and as the rate link.
     */
    private static final String STORE_PAGE = "https://play.google.com/store/apps/details?id=com.veldavio.prankcall";

    /**
     * Clicks a button in the latest dialog, which must be showing before and closed after.
     */
    private Dialog answer(int buttonId) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(buttonId).performClick();
        assertFalse(dialog.isShowing());
        return dialog;
    }

    @Test
    public void audioAndVideoCallsOpenTheScheduleWithTheirType() {
        click(R.id.textView_audioCall);
        assertEquals(R.id.scheduleFragment, at());
        assertEquals("Audio", ((ScheduleArgs) ((ScheduleFragment) screen()).navArgs.getValue()).type);
        // Back to home before the second button is clicked.
        nav.popBackStack();
        idle();
        click(R.id.textView_videoCall);
        assertEquals("Video", ((ScheduleArgs) ((ScheduleFragment) screen()).navArgs.getValue()).type);
    }

    @Test
    public void shareRateAndMoreDialogsSendTheirIntentsOnYes() {
        ShadowActivity shadow = shadowOf(activity);
        click(R.id.imageButton_share);
        answer(R.id.button_share_yes);
        Intent share = shadow.getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        // The share text ends with a line holding the store page.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("\n" + STORE_PAGE));

        click(R.id.imageButton_rate);
        answer(R.id.button_rate_yes);
        Intent rate = shadow.getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals(STORE_PAGE, rate.getDataString());

        click(R.id.imageButton_more);
        // Answering no starts nothing.
        answer(R.id.button_more_no);
        assertNull(shadow.getNextStartedActivity());
        click(R.id.imageButton_more);
        answer(R.id.button_more_yes);
        Intent more = shadow.getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, more.getAction());
        // More opens a developer page on the store.
        assertTrue(more.getDataString().startsWith("https://play.google.com/store/apps/developer?id="));
    }

    @Test
    public void exitYesMovesTheTaskBackAndNoRequestsAnInterstitialOnlyWhenNoneIsHeld() {
        click(R.id.textView_exit);
        answer(R.id.button_exit_yes);
        // Yes leaves the app by moving the task back, not by finishing it.
        assertTrue(shadowOf(activity).isTaskMovedToBack());

        // The interstitial loaded at startup.
        InterstitialAd held = InterstitialAdHolder.interstitialAd;
        assertNotNull(held);
        click(R.id.textView_exit);
        answer(R.id.button_exit_no);
        // Idling lets any posted ad load finish, since the stub delivers onAdLoaded through the
        // main looper.
        idle();
        // With an ad already held, no sends keep the very same one.
        assertSame(held, InterstitialAdHolder.interstitialAd);

        InterstitialAdHolder.interstitialAd = null;
        click(R.id.textView_exit);
        answer(R.id.button_exit_no);
        idle();
        // With the holder emptied, no loads a new ad into it.
        assertNotNull(InterstitialAdHolder.interstitialAd);
    }
}
