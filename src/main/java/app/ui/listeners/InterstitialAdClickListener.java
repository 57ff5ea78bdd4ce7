/*
 * Closes the dialog that was tapped and, if the shared InterstitialAdHolder has no ad stored,
 * starts an asynchronous interstitial ad load using the ad unit ID from string resources.
 */
package app.ui.listeners;

import android.content.Context;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.veldavio.prankcall.R;
import com.veldavio.prankcall.ui.fragments.HomeFragment;

import ads.InterstitialAdHolder;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;

public final class InterstitialAdClickListener implements View.OnClickListener {
    public final AlertDialog dialog;
    public final HomeFragment fragment;

    public InterstitialAdClickListener(AlertDialog dialog, HomeFragment fragment) {
        this.dialog = dialog;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // The dialog is dismissed on every tap, whether or not a load is started.
        dialog.dismiss();
        Context context = fragment.requireContext();
        // Only request a new ad when none is loaded yet
        if (InterstitialAdHolder.interstitialAd == null) {
            // load returns at once; its outcome is delivered later to the holder's AdLoadCallback,
            // not to this listener.
            InterstitialAd.load(context, context.getString(R.string.interstitial_id), new AdRequest.Builder().build(),
                    new InterstitialAdHolder.Companion.AdLoadCallback());
        }
    }
}
