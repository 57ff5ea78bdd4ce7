/*
 * Inflates the audio-call layout, checks that every required child view is present, and then joins
 * a binding, a banner ad, a shared interstitial preload, a counting chronometer and a looping
 * media player into one screen. The lookups run in a fixed chain, and the first absent view ends
 * the chain with a NullPointerException that names it. The player made in onCreateView is stopped
 * in onStop and released in onDestroyView, which the fragment lifecycle calls in that order.
 * Nothing here starts playback again after a stop, so a screen that is stopped and shown again
 * without a new view stays silent.
 */
package com.veldavio.prankcall.ui.fragments;

import android.content.Context;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.google.android.gms.ads.AdView;

import com.google.android.gms.ads.AdRequest;

import ads.InterstitialAdHolder;
import ads.InterstitialAdHolder.Companion.AdLoadCallback;

import androidx.viewbinding.ViewBindings;

import databinding.AudioCallBinding;

import app.ui.listeners.AudioStopListener;

import com.google.android.gms.ads.interstitial.InterstitialAd;

/**
 * call screen that plays a looping raw audio track while a chronometer counts up from the moment
 * the view is created; playback runs until onStop() stops it
 */
public final class AudioCallFragment extends Fragment {
    /**
     * Assigned only once every lookup succeeds; it holds the root frame plus the banner,
     * chronometer and end button, the only views later code uses.
     */
    public AudioCallBinding binding;
    /**
     * Created and started in onCreateView; onStop and onDestroyView call it directly, so both rely
     * on onCreateView having assigned it first.
     */
    public MediaPlayer mediaPlayer;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(com.veldavio.prankcall.R.layout.fragment_audio_call, container, false);
        // id of the view being looked up, reported if it is missing
        int missingId = com.veldavio.prankcall.R.id.banner_audio;
        // Each successful lookup moves missingId to the next id before that view is tested, so on
        // failure it names exactly the first absent view; with banner and chronometer found but no
        // end button, the error names imageButton_endAudioCall.
        AdView banner = (AdView) ViewBindings.findChildViewById(view, com.veldavio.prankcall.R.id.banner_audio);
        if (banner != null) {
            missingId = com.veldavio.prankcall.R.id.chronometer_audioCall;
            Chronometer chronometer = (Chronometer) ViewBindings.findChildViewById(view,
                    com.veldavio.prankcall.R.id.chronometer_audioCall);
            if (chronometer != null) {
                missingId = com.veldavio.prankcall.R.id.imageButton_endAudioCall;
                ImageButton endButton = (ImageButton) ViewBindings.findChildViewById(view,
                        com.veldavio.prankcall.R.id.imageButton_endAudioCall);
                if (endButton != null) {
                    missingId = com.veldavio.prankcall.R.id.imageButton_messageAudioCall;
                    // The message, mute, speaker and avatar views are only checked for presence
                    // here and are not passed into the binding.
                    if ((ImageButton) ViewBindings.findChildViewById(view,
                            com.veldavio.prankcall.R.id.imageButton_messageAudioCall) != null) {
                        missingId = com.veldavio.prankcall.R.id.imageButton_muteAudioCall;
                        if ((ImageButton) ViewBindings.findChildViewById(view,
                                com.veldavio.prankcall.R.id.imageButton_muteAudioCall) != null) {
                            missingId = com.veldavio.prankcall.R.id.imageButton_speakerAudioCall;
                            if ((ImageButton) ViewBindings.findChildViewById(view,
                                    com.veldavio.prankcall.R.id.imageButton_speakerAudioCall) != null) {
                                missingId = com.veldavio.prankcall.R.id.imageView_avatar_audioCall;
                                if ((ImageView) ViewBindings.findChildViewById(view,
                                        com.veldavio.prankcall.R.id.imageView_avatar_audioCall) != null) {
                                    binding = new AudioCallBinding((FrameLayout) view, banner, chronometer, endButton);
                                    // The banner request starts as soon as the binding exists,
                                    // before the chronometer or playback begin.
                                    banner.loadAd(new AdRequest.Builder().build());
                                    Context context = requireContext();
                                    // InterstitialAdHolder.interstitialAd is static state that the
                                    // other screens check the same way, so a load is requested
                                    // only while no ad is held there and opening several screens
                                    // does not stack requests.
                                    if (InterstitialAdHolder.interstitialAd == null) {
                                        InterstitialAd.load(context,
                                                context.getString(com.veldavio.prankcall.R.string.interstitial_id),
                                                new AdRequest.Builder().build(), new AdLoadCallback());
                                    }
                                    // Setting the base to the current elapsed realtime makes the
                                    // chronometer read zero when the view is created, so it counts
                                    // how long the call screen has been shown.
                                    binding.chronometerAudioCall.setBase(SystemClock.elapsedRealtime());
                                    binding.chronometerAudioCall.start();
                                    // create returns an already prepared player, so start follows
                                    // without a prepare call; looping keeps the track repeating
                                    // until onStop() stops it
                                    mediaPlayer = MediaPlayer.create(getContext(), com.veldavio.prankcall.R.raw.video);
                                    mediaPlayer.start();
                                    mediaPlayer.setLooping(true);
                                    // The listener is built with this fragment instance; the end
                                    // button is the only view given a click handler on this
                                    // screen.
                                    binding.imageButtonEndAudioCall.setOnClickListener(new AudioStopListener(this));
                                    return binding.root;
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns the recorded id into its
        // full resource name for the message.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onStop() {
        // marks the superclass lifecycle call as done
        super.onStop();
        // Only stops the player; releasing it waits for onDestroyView, which follows onStop.
        mediaPlayer.stop();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // frees the player that onCreateView made for this view
        mediaPlayer.release();
    }

}
