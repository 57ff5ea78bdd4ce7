package com.veldavio.prankcall;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.media.AudioManager;
import android.os.Bundle;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.time.Duration;

import ads.InterstitialAdHolder;

/** Starts MainActivity as the app starts, with no interstitial held yet, and drives its screens. */
@RunWith(RobolectricTestRunner.class)
public abstract class ScreenTest {
    protected MainActivity activity;
    protected NavHostFragment host;
    protected NavController nav;

    @Before
    public void start() {
        InterstitialAdHolder.interstitialAd = null;
        // the host's media: any source plays for one second
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        nav = host.getNavController();
        // the host adds windows without marking them visible (a device's window manager does),
        // so views such as Chronometer would see their window as gone; and its ring volume is 0
        activity.getWindow().getDecorView().getViewRootImpl().dispatchAppVisibility(true);
        ((AudioManager) activity.getSystemService(Context.AUDIO_SERVICE)).setStreamVolume(AudioManager.STREAM_RING, 5, 0);
        idle();
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static void wait(int millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    protected void click(int id) {
        activity.findViewById(id).performClick();
        idle();
    }

    protected int at() {
        return nav.getCurrentDestination().getId();
    }

    protected Fragment screen() {
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    protected void open(int destination, String type) {
        Bundle arguments = new Bundle();
        arguments.putString("type", type);
        nav.navigate(destination, arguments);
        idle();
    }
}
