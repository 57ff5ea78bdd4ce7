/*
 * Builds the schedule screen's view by hand: required children are looked up in a fixed order, and
 * the first absent one aborts creation with an exception naming its id. When all are present it
 * stores a ScheduleBinding, requests the banner ad, requests a shared interstitial if none is
 * held, and gives each delay control and the start control its own listener holding this fragment.
 * The delay and timer fields are public, so those listeners can reach them.
 */
package com.veldavio.prankcall.ui.fragments;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavArgsLazy;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import ads.InterstitialAdHolder;

import databinding.ScheduleBinding;

import kotlin.jvm.internal.Reflection;

import app.ui.listeners.ScheduleArgs;
import app.ui.listeners.ScheduleDelay15sClickListener;
import app.ui.listeners.ScheduleDelay30sClickListener;
import app.ui.listeners.ScheduleDelay45sClickListener;
import app.ui.listeners.ScheduleDelay5sClickListener;
import app.ui.listeners.ScheduleDelay60sClickListener;
import app.ui.listeners.StartCountdownClickListener;

/**
 * schedule screen: a delay control picks the wait, start counts it down and then opens the
 * calling screen with the navigation argument "type"
 */
public final class ScheduleFragment extends Fragment {
    /**
     * delay in milliseconds used until a delay control is picked: the shortest one offered
     */
    public static final int DEFAULT_DELAY = 5000;

    /**
     * Resolved on first access: NavArgsLazy calls ScheduleArgs.fromBundle by reflection on the
     * fragment's arguments, so type is null when the key "type" is absent. The raw type means
     * callers cast the value.
     */
    public final NavArgsLazy navArgs = new NavArgsLazy<>(Reflection.getOrCreateKotlinClass(ScheduleArgs.class), new ArgumentsSupplier(this));
    /**
     * Assigned only after every lookup succeeds; it stays null if onCreateView throws.
     */
    public ScheduleBinding binding;
    public long timerDuration = DEFAULT_DELAY;
    /**
     * onCreateView sets neither timer nor timerRunning; they start as null and false.
     */
    public CountDownTimer timer;
    public boolean timerRunning;

    /**
     * Runs on every view creation, so ad requests and listener wiring repeat, while fields like
     * timerDuration last as long as the fragment.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself.
        View view = inflater.inflate(com.veldavio.prankcall.R.layout.fragment_schedule, container, false);
        // id of the view being looked up, reported if it is missing
        int missingId = com.veldavio.prankcall.R.id.banner_schedule;
        // findChildViewById searches the views under the root but not the root itself.
        AdView banner = (AdView) ViewBindings.findChildViewById(view, com.veldavio.prankcall.R.id.banner_schedule);
        if (banner != null) {
            // missingId is advanced before each lookup so a failure reports that lookup's id: with
            // the banner found but no textView_countdown, the message names textView_countdown.
            missingId = com.veldavio.prankcall.R.id.textView_countdown;
            TextView countdownText = (TextView) ViewBindings.findChildViewById(view,
                    com.veldavio.prankcall.R.id.textView_countdown);
            // Each check runs only after the previous view was found, so this nesting order is
            // also the order in which absences are reported.
            if (countdownText != null) {
                missingId = com.veldavio.prankcall.R.id.textView_delay05;
                TextView delay5s = (TextView) ViewBindings.findChildViewById(view,
                        com.veldavio.prankcall.R.id.textView_delay05);
                if (delay5s != null) {
                    missingId = com.veldavio.prankcall.R.id.textView_delay15;
                    TextView delay15s = (TextView) ViewBindings.findChildViewById(view,
                            com.veldavio.prankcall.R.id.textView_delay15);
                    if (delay15s != null) {
                        missingId = com.veldavio.prankcall.R.id.textView_delay30;
                        TextView delay30s = (TextView) ViewBindings.findChildViewById(view,
                                com.veldavio.prankcall.R.id.textView_delay30);
                        if (delay30s != null) {
                            missingId = com.veldavio.prankcall.R.id.textView_delay45;
                            TextView delay45s = (TextView) ViewBindings.findChildViewById(view,
                                    com.veldavio.prankcall.R.id.textView_delay45);
                            if (delay45s != null) {
                                missingId = com.veldavio.prankcall.R.id.textView_delay60;
                                TextView delay60s = (TextView) ViewBindings.findChildViewById(view,
                                        com.veldavio.prankcall.R.id.textView_delay60);
                                if (delay60s != null) {
                                    missingId = com.veldavio.prankcall.R.id.textView_start;
                                    TextView start = (TextView) ViewBindings.findChildViewById(view,
                                            com.veldavio.prankcall.R.id.textView_start);
                                    if (start != null) {
                                        // the root is cast to FrameLayout, so the layout's
                                        // top-level view must be a FrameLayout or this throws
                                        // ClassCastException
                                        binding = new ScheduleBinding((FrameLayout) view, delay5s, delay15s,
                                                delay30s, delay45s, delay60s, start, countdownText);
                                        // The banner is used through the local alone;
                                        // ScheduleBinding keeps no reference to it.
                                        banner.loadAd(new AdRequest.Builder().build());
                                        // an interstitial is requested only while the holder has none
                                        if (InterstitialAdHolder.interstitialAd == null) {
                                            // The load is asynchronous and the holder is filled
                                            // only on success, so a view created again before then
                                            // still sees null and sends another request.
                                            InterstitialAdHolder.loadInterstitial(requireContext());
                                        }
                                        binding.textViewDelay05.setOnClickListener(new ScheduleDelay5sClickListener(this));
                                        binding.textViewDelay15.setOnClickListener(new ScheduleDelay15sClickListener(this));
                                        binding.textViewDelay30.setOnClickListener(new ScheduleDelay30sClickListener(this));
                                        binding.textViewDelay45.setOnClickListener(new ScheduleDelay45sClickListener(this));
                                        binding.textViewDelay60.setOnClickListener(new ScheduleDelay60sClickListener(this));
                                        // Like the delay listeners, the start listener gets this
                                        // fragment, so it can read binding and the delay and timer
                                        // fields.
                                        binding.textViewStart.setOnClickListener(new StartCountdownClickListener(this));
                                        return binding.root;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // reached only when a lookup returned null; missingId then holds the id of that first
        // absent view
        String resourceName = view.getResources().getResourceName(missingId);
        // For example, with only the start control absent, the message ends in :id/textView_start,
        // the form getResourceName returns.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
