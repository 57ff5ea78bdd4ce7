/*
 * Each click builds a fresh dialog from the more_dialogue layout, makes its window background
 * transparent, wires the yes and no buttons to listeners that receive the dialog, and then shows
 * it; no dialog is kept between clicks.
 */
package actions;

import android.view.View;
import android.view.Window;
import android.widget.Button;

import androidx.appcompat.app.AlertDialog;

import com.veldavio.prankcall.R;
import com.veldavio.prankcall.ui.fragments.HomeFragment;

import app.ui.listeners.DeveloperLinkListener;
import app.ui.listeners.DialogDismissListener;

/**
 * Builds and shows the "more" dialog: yes opens the developer page, no only closes it.
 */
public final class MoreClickListener implements View.OnClickListener {
    public final HomeFragment fragment;

    public MoreClickListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        View dialogView = View.inflate(fragment.getContext(), R.layout.more_dialogue, null);
        AlertDialog.Builder builder = new AlertDialog.Builder(fragment.requireContext());
        builder.setView(dialogView);
        AlertDialog dialog = builder.create();
        Window window = dialog.getWindow();
        if (window != null) {
            // With the window background transparent, only the inflated layout draws, without the
            // default dialog panel behind it.
            window.setBackgroundDrawableResource(android.R.color.transparent);
        }

        dialog.setCancelable(true);
        ((Button) dialogView.findViewById(R.id.button_more_yes)).setOnClickListener(new DeveloperLinkListener(dialog, fragment));
        ((Button) dialogView.findViewById(R.id.button_more_no)).setOnClickListener(new DialogDismissListener(dialog));
        // The dialog is shown after both listeners are set, so no tap can reach an unwired button.
        dialog.show();
    }
}
