/*
 * Builds the home menu: it checks that nine required views are present, binds eight of them with
 * the root frame, loads a banner ad and, while the shared holder has none, an interstitial ad. It
 * then attaches one click listener to each of seven controls, each listener built with this
 * fragment. navigateToSchedule leads to the schedule screen and passes a single string under the
 * key "type" to that navigation action.
 */
package com.veldavio.prankcall.ui.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import com.google.android.gms.ads.AdView;

import com.google.android.gms.ads.AdRequest;

import ads.InterstitialAdHolder;
import ads.InterstitialAdHolder.Companion.AdLoadCallback;

import androidx.viewbinding.ViewBindings;

import databinding.HomeBinding;

import app.ui.listeners.AudioTypeClickListener;
import app.ui.listeners.ExitDialogListener;
import app.ui.listeners.RateDialogClickListener;
import app.ui.listeners.ShareDialogClickListener;
import app.ui.listeners.VideoTypeClickListener;

import com.google.android.gms.ads.interstitial.InterstitialAd;

import actions.ChatClickListener;
import actions.MoreClickListener;

public final class HomeFragment extends Fragment {
    /**
     * Assigned only after every lookup in onCreateView succeeds; its root is the inflated
     * FrameLayout that the fragment returns as its view.
     */
    public HomeBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(com.veldavio.prankcall.R.layout.fragment_home, container, false);
        // id of the view being looked up, reported if it is missing
        int missingId = com.veldavio.prankcall.R.id.banner_home;
        // missingId is advanced before each lookup, so the thrown message names the first absent
        // view; if everything through linearLayout_buttons is found but textView_audioCall is
        // missing, the error reports textView_audioCall.
        AdView banner = (AdView) ViewBindings.findChildViewById(view, com.veldavio.prankcall.R.id.banner_home);
        if (banner != null) {
            missingId = com.veldavio.prankcall.R.id.imageButton_more;
            ImageButton moreButton = (ImageButton) ViewBindings.findChildViewById(view,
                    com.veldavio.prankcall.R.id.imageButton_more);
            if (moreButton != null) {
                missingId = com.veldavio.prankcall.R.id.imageButton_rate;
                ImageButton rateButton = (ImageButton) ViewBindings.findChildViewById(view,
                        com.veldavio.prankcall.R.id.imageButton_rate);
                if (rateButton != null) {
                    missingId = com.veldavio.prankcall.R.id.imageButton_share;
                    ImageButton shareButton = (ImageButton) ViewBindings.findChildViewById(view,
                            com.veldavio.prankcall.R.id.imageButton_share);
                    if (shareButton != null) {
                        missingId = com.veldavio.prankcall.R.id.linearLayout_buttons;
                        // The buttons container must exist but is not kept in the binding, and
                        // nothing later refers to it.
                        if ((ConstraintLayout) ViewBindings.findChildViewById(view,
                                com.veldavio.prankcall.R.id.linearLayout_buttons) != null) {
                            missingId = com.veldavio.prankcall.R.id.textView_audioCall;
                            TextView audioCallView = (TextView) ViewBindings.findChildViewById(view,
                                    com.veldavio.prankcall.R.id.textView_audioCall);
                            if (audioCallView != null) {
                                missingId = com.veldavio.prankcall.R.id.textView_chat;
                                TextView chatView = (TextView) ViewBindings.findChildViewById(view,
                                        com.veldavio.prankcall.R.id.textView_chat);
                                if (chatView != null) {
                                    missingId = com.veldavio.prankcall.R.id.textView_exit;
                                    TextView exitView = (TextView) ViewBindings.findChildViewById(view,
                                            com.veldavio.prankcall.R.id.textView_exit);
                                    if (exitView != null) {
                                        missingId = com.veldavio.prankcall.R.id.textView_videoCall;
                                        TextView videoCallView = (TextView) ViewBindings.findChildViewById(view,
                                                com.veldavio.prankcall.R.id.textView_videoCall);
                                        if (videoCallView != null) {
                                            // The binding takes the root frame and eight child
                                            // views in a fixed order; several arguments share the
                                            // types ImageButton and TextView, so swapping two of
                                            // them would still compile but wire the wrong views.
                                            binding = new HomeBinding((FrameLayout) view, banner, moreButton,
                                                    rateButton, shareButton, audioCallView, chatView, exitView,
                                                    videoCallView);
                                            banner.loadAd(new AdRequest.Builder().build());
                                            Context context = requireContext();
                                            // Shared static slot: the load is requested only when
                                            // no interstitial is held, so moving between screens
                                            // that run this same check does not start duplicate
                                            // loads while one is stored.
                                            if (InterstitialAdHolder.interstitialAd == null) {
                                                InterstitialAd.load(context,
                                                        context.getString(com.veldavio.prankcall.R.string.interstitial_id),
                                                        new AdRequest.Builder().build(), new AdLoadCallback());
                                            }
                                            // Each of the seven listeners is built with this
                                            // fragment instance; the four text views act as
                                            // buttons just like the three image buttons.
                                            binding.imageButtonShare.setOnClickListener(new ShareDialogClickListener(this));
                                            binding.imageButtonMore.setOnClickListener(new MoreClickListener(this));
                                            binding.imageButtonRate.setOnClickListener(new RateDialogClickListener(this));
                                            binding.textViewExit.setOnClickListener(new ExitDialogListener(this));
                                            binding.textViewAudioCall.setOnClickListener(new AudioTypeClickListener(this));
                                            binding.textViewVideoCall.setOnClickListener(new VideoTypeClickListener(this));
                                            binding.textViewChat.setOnClickListener(new ChatClickListener(this));
                                            return binding.root;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Only reached after a null lookup; the recorded id becomes its full resource name in the
        // message.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * opens the schedule screen with action stored under the key "type"; when getView() is null the call
     * does nothing and no error is raised
     */
    public void navigateToSchedule(String action) {
        // getView is null before onCreateView returns and after onDestroyView, so a call at those
        // times is silently ignored.
        if(getView()!=null) {
            // The controller is found from the view hierarchy, so this relies on the fragment's
            // view sitting inside a navigation host.
            NavController navController = Navigation.findNavController(getView());
            Bundle bundle = new Bundle();
            // The key must stay "type"; for example, navigateToSchedule("Video") sends a bundle
            // whose "type" entry is "Video".
            bundle.putString("type", action);
            int actionId = com.veldavio.prankcall.R.id.action_homeFragment_to_scheduleFragment;
            // Navigates by the action id from the navigation graph, and the bundle becomes the
            // destination's arguments.
            navController.navigate(actionId, bundle);
        }
    }
}
