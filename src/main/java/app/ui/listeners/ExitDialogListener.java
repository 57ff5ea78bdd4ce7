/*
 * Sets up the exit confirmation on click. It inflates the exit_dialogue layout and wraps it in a
 * non-cancelable AlertDialog with a transparent window background. The yes button is wired to
 * ExitConfirmListener and the no button to InterstitialAdClickListener. ExitDialogTask is then
 * launched with the dialog in the fragment's lifecycle scope on the main dispatcher.
 */
package app.ui.listeners;

import android.view.View;
import android.view.Window;
import android.widget.Button;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.LifecycleOwnerKt;

import com.veldavio.prankcall.R;
import com.veldavio.prankcall.ui.fragments.HomeFragment;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class ExitDialogListener implements View.OnClickListener {
    public final HomeFragment fragment;

    public ExitDialogListener(HomeFragment homeFragment) {
        this.fragment = homeFragment;
    }

    @Override
    public final void onClick(View view) {
        HomeFragment homeFragment = this.fragment;
        View dialogView = View.inflate(homeFragment.getContext(), R.layout.exit_dialogue, null);
        // requireContext throws IllegalStateException when the fragment is not attached to a
        // context.
        AlertDialog.Builder builder = new AlertDialog.Builder(homeFragment.requireContext());
        builder.setView(dialogView);
        AlertDialog dialog = builder.create();
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawableResource(android.R.color.transparent);
        }
        // Back presses and touches outside the dialog leave it open, so it closes through the
        // wired buttons or code that holds the dialog.
        dialog.setCancelable(false);
        ((Button) dialogView.findViewById(R.id.button_exit_yes)).setOnClickListener(new ExitConfirmListener(dialog, homeFragment));
        ((Button) dialogView.findViewById(R.id.button_exit_no)).setOnClickListener(new InterstitialAdClickListener(dialog, homeFragment));
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(homeFragment), Dispatchers.getMain(), CoroutineStart.DEFAULT, new ExitDialogTask(homeFragment, dialog));
    }
}
