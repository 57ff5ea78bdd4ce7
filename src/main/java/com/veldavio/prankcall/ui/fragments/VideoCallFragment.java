/*
 * Builds the video call screen's view by hand. It inflates the layout, looks up four child views
 * in a fixed order, and wraps them in a VideoCallBinding only once all four are found. It then
 * requests a banner ad, requests a shared interstitial if none is held, and starts the clip and
 * the chronometer. Clip completion and end-button clicks go to listener objects that receive this
 * fragment. If a lookup fails, the first missing id is thrown as a NullPointerException.
 */
package com.veldavio.prankcall.ui.fragments;

import android.net.Uri;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.VideoView;

import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import ads.InterstitialAdHolder;

import databinding.VideoCallBinding;

import app.ui.listeners.VideoCompletionListener;
import app.ui.listeners.VideoEndListener;

/**
 * video call screen: plays the raw clip, restarted each time it completes, while a chronometer
 * counts up from the moment the view is created
 */
public final class VideoCallFragment extends Fragment {
    /**
     * Null until onCreateView finds every view; it is assigned only just before the ads and
     * playback start.
     */
    public VideoCallBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(com.veldavio.prankcall.R.layout.fragment_video_call, container, false);
        // id of the view being looked up, reported if it is missing
        int missingId = com.veldavio.prankcall.R.id.banner_video;
        AdView banner = (AdView) ViewBindings.findChildViewById(view, com.veldavio.prankcall.R.id.banner_video);
        // missingId is moved forward before each lookup, so at the throw it names the first absent
        // view; with banner and chronometer present but no end button, it holds
        // imageButton_endVideoCall.
        if (banner != null) {
            missingId = com.veldavio.prankcall.R.id.chronometer_videoCall;
            Chronometer chronometer = (Chronometer) ViewBindings.findChildViewById(view,
                    com.veldavio.prankcall.R.id.chronometer_videoCall);
            if (chronometer != null) {
                missingId = com.veldavio.prankcall.R.id.imageButton_endVideoCall;
                ImageButton endButton = (ImageButton) ViewBindings.findChildViewById(view,
                        com.veldavio.prankcall.R.id.imageButton_endVideoCall);
                if (endButton != null) {
                    missingId = com.veldavio.prankcall.R.id.videoView_videoCall;
                    VideoView videoView = (VideoView) ViewBindings.findChildViewById(view,
                            com.veldavio.prankcall.R.id.videoView_videoCall);
                    if (videoView != null) {
                        binding = new VideoCallBinding((FrameLayout) view, banner, chronometer, endButton, videoView);
                        banner.loadAd(new AdRequest.Builder().build());
                        // an interstitial is requested only while the holder has none
                        if (InterstitialAdHolder.interstitialAd == null) {
                            // The loaded ad reaches the holder later, through its AdLoadCallback,
                            // so a view created before that callback runs also sees null and
                            // requests again.
                            InterstitialAdHolder.loadInterstitial(requireContext());
                        }
                        binding.videoView.setVideoURI(Uri.parse("android.resource://" + requireContext().getPackageName()
                                + "/" + com.veldavio.prankcall.R.raw.video));
                        binding.videoView.setOnCompletionListener(new VideoCompletionListener(this));
                        binding.videoView.start();
                        // base set to the current elapsed time so the display starts from 00:00
                        binding.chronometer.setBase(SystemClock.elapsedRealtime());
                        binding.chronometer.start();
                        binding.imageButtonEndVideoCall.setOnClickListener(new VideoEndListener(this));
                        return binding.root;
                    }
                }
            }
        }
        // getResourceName turns the numeric id into its package:type/name form for the message.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
