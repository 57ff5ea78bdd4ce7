/*
 * Handles the exit dialog's yes button. It dismisses the dialog, then moves the activity's whole
 * task to the background with moveTaskToBack(true) instead of finishing it. When the fragment has
 * no activity, only the dismiss happens.
 */
package app.ui.listeners;

import android.app.Activity;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.veldavio.prankcall.ui.fragments.HomeFragment;

public final class ExitConfirmListener implements View.OnClickListener {
    public final AlertDialog dialog;
    public final HomeFragment fragment;

    public ExitConfirmListener(AlertDialog dialog, HomeFragment homeFragment) {
        this.dialog = dialog;
        this.fragment = homeFragment;
    }

    @Override
    public final void onClick(View view) {
        AlertDialog alertDialog = this.dialog;
        HomeFragment homeFragment = this.fragment;
        alertDialog.dismiss();
        Activity activity = homeFragment.getActivity();
        if (activity != null) {
            activity.moveTaskToBack(true);
        }
    }
}
