/*
 * Builds and shows a new share prompt on each tap: it inflates the share_dialogue layout, wraps it
 * in an AlertDialog, and wires the yes button to a ShareAppClickListener that receives the same
 * dialog so it can dismiss it.
 */
package app.ui.listeners;

import android.view.View;
import android.view.Window;
import android.widget.Button;

import androidx.appcompat.app.AlertDialog;

import com.veldavio.prankcall.R;
import com.veldavio.prankcall.ui.fragments.HomeFragment;

public final class ShareDialogClickListener implements View.OnClickListener {
    public final HomeFragment homeFragment;

    public ShareDialogClickListener(HomeFragment homeFragment) {
        this.homeFragment = homeFragment;
    }

    @Override
    public final void onClick(View view) {
        View dialogView = View.inflate(homeFragment.getContext(), R.layout.share_dialogue, null);
        AlertDialog.Builder builder = new AlertDialog.Builder(homeFragment.requireContext());
        builder.setView(dialogView);
        AlertDialog dialog = builder.create();
        Window window = dialog.getWindow();
        if (window != null) {
            // Clears the default dialog window background so that only the inflated layout's own
            // drawing shows.
            window.setBackgroundDrawableResource(android.R.color.transparent);
        }

        // A back press or an outside tap can close the prompt without sharing.
        dialog.setCancelable(true);
        Button button = dialogView.findViewById(R.id.button_share_yes);
        button.setOnClickListener(new ShareAppClickListener(dialog, homeFragment));
        dialog.show();
    }
}
