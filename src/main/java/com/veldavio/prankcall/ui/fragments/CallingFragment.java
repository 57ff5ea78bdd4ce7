/*
 * Builds the incoming-call screen: after checking that five required views exist, it loads a
 * banner and, when none is held yet, a shared interstitial ad, then sets the avatar from the
 * navigation argument and starts a ringtone. The ringtone URI comes from the default ringtone at
 * construction and is replaced with the default alarm when that is null. Navigation arguments are
 * read lazily through navArgs, whose supplier throws IllegalStateException when the fragment has
 * no argument bundle. The ringtone plays until onStop stops it, and the reject and show views get
 * click listeners built with this fragment.
 */
package com.veldavio.prankcall.ui.fragments;

import android.content.Context;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import androidx.navigation.NavArgsLazy;

import com.google.android.gms.ads.AdView;

import com.google.android.gms.ads.AdRequest;

import ads.InterstitialAdHolder;
import ads.InterstitialAdHolder.Companion.AdLoadCallback;

import androidx.viewbinding.ViewBindings;

import databinding.CallingBinding;

import kotlin.jvm.internal.Reflection;

import app.ui.listeners.CallingArgs;
import app.ui.listeners.CallingOptionListener;
import app.ui.listeners.RingtoneStopListener;

import com.google.android.gms.ads.interstitial.InterstitialAd;

/**
 * incoming-call screen: picks an avatar from the navigation argument "type" and rings until the
 * ringtone is stopped in onStop()
 */
public final class CallingFragment extends Fragment {
    /**
     * Lazy holder: the argument bundle is fetched and turned into CallingArgs only on the first
     * getValue call, so a missing bundle fails inside onCreateView, not when the fragment is
     * constructed.
     */
    public final NavArgsLazy navArgs = new NavArgsLazy<>(Reflection.getOrCreateKotlinClass(CallingArgs.class), new ArgumentsSupplier(this));
    public CallingBinding binding;
    /**
     * Resolved once per instance; when this is null, onCreateView falls back to the default alarm
     * URI and stores that here instead.
     */
    public Uri ringtoneUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_RINGTONE);
    /**
     * Null until onCreateView obtains a ringtone, and it stays null when getRingtone finds none;
     * the looping step and onStop both test for that.
     */
    public Ringtone ringtone;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(com.veldavio.prankcall.R.layout.fragment_calling, container, false);
        // id of the view being looked up, reported if it is missing
        int missingId = com.veldavio.prankcall.R.id.banner_calling;
        // Same chain as the other screens: missingId always holds the id under test, so with
        // banner, accept and avatar views found but no reject view, the thrown message names
        // imageView_rejectCall.
        AdView banner = (AdView) ViewBindings.findChildViewById(view, com.veldavio.prankcall.R.id.banner_calling);
        if (banner != null) {
            missingId = com.veldavio.prankcall.R.id.imageView_acceptCall;
            ImageView acceptView = (ImageView) ViewBindings.findChildViewById(view,
                    com.veldavio.prankcall.R.id.imageView_acceptCall);
            if (acceptView != null) {
                missingId = com.veldavio.prankcall.R.id.imageView_avatar_calling;
                ImageView avatarView = (ImageView) ViewBindings.findChildViewById(view,
                        com.veldavio.prankcall.R.id.imageView_avatar_calling);
                if (avatarView != null) {
                    missingId = com.veldavio.prankcall.R.id.imageView_rejectCall;
                    ImageView rejectView = (ImageView) ViewBindings.findChildViewById(view,
                            com.veldavio.prankcall.R.id.imageView_rejectCall);
                    if (rejectView != null) {
                        missingId = com.veldavio.prankcall.R.id.imageView_showCall;
                        ImageButton showButton = (ImageButton) ViewBindings.findChildViewById(view,
                                com.veldavio.prankcall.R.id.imageView_showCall);
                        if (showButton != null) {
                            binding = new CallingBinding((FrameLayout) view, banner, acceptView, avatarView, rejectView, showButton);
                            banner.loadAd(new AdRequest.Builder().build());
                            Context context = requireContext();
                            if (InterstitialAdHolder.interstitialAd == null) {
                                InterstitialAd.load(context,
                                        context.getString(com.veldavio.prankcall.R.string.interstitial_id),
                                        new AdRequest.Builder().build(), new AdLoadCallback());
                            }
                            // First access of navArgs, so this is where the argument bundle is
                            // read and where a null bundle ends onCreateView with
                            // IllegalStateException.
                            String type = ((CallingArgs) navArgs.getValue()).type;
                            // Matching is exact and case-sensitive, and calling equals on the
                            // literal means a null type does not throw; a null type or any other
                            // value, such as "audio", leaves whatever image the layout declares.
                            if ("Audio".equals(type)) {
                                binding.imageViewAvatarCalling.setImageResource(com.veldavio.prankcall.R.drawable.logo_audio_call);
                            }
                            else if ("Video".equals(type)) {
                                binding.imageViewAvatarCalling.setImageResource(com.veldavio.prankcall.R.drawable.logo_video);
                            }
                            if (ringtoneUri != null) {
                                try {
                                    // When getRingtone returns null, play throws a
                                    // NullPointerException; the catch shows the toast and ringtone
                                    // stays null, so neither looping nor onStop touches it.
                                    ringtone = RingtoneManager.getRingtone(getContext(), ringtoneUri);
                                    ringtone.play();
                                } catch (Exception e) {
                                    Toast.makeText(getContext(), "No ringtone found!", Toast.LENGTH_SHORT).show();
                                }
                            }
                            else {
                                // The alarm fallback is written back into ringtoneUri, so later
                                // reads of the field see the URI actually used.
                                ringtoneUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_ALARM);
                                ringtone = RingtoneManager.getRingtone(getContext(), ringtoneUri);
                                ringtone.play();
                            }
                            // Ringtone.setLooping exists only from API 28; on older devices the
                            // sound plays once, and with no ringtone found nothing rings
                            if (ringtone != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                                // Set after play has started; the sound then repeats until onStop
                                // stops it.
                                ringtone.setLooping(true);
                            }
                            // Only the reject and show views get listeners, each built with this
                            // fragment; the accept view gets no click handler here.
                            binding.imageViewRejectCall.setOnClickListener(new RingtoneStopListener(this));
                            binding.imageViewShowCall.setOnClickListener(new CallingOptionListener(this));
                            return binding.root;
                        }
                    }
                }
            }
        }
        // Reached only after a failed lookup; the recorded id becomes its full resource name in
        // the error.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onStop() {
        // marks the superclass lifecycle call as done
        super.onStop();
        // stops the ringtone started in onCreateView, if one was found
        if (ringtone != null) {
            // Only stops playback; the Ringtone object is kept, and nothing here restarts it if
            // the fragment is started again.
            ringtone.stop();
        }
    }
}
