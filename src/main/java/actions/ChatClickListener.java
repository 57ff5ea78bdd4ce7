/*
 * Click handler that finds the navigation controller from the home fragment's view and runs the
 * home-to-chat action with no arguments.
 */
package actions;

import android.view.View;

import androidx.navigation.Navigation;

import com.veldavio.prankcall.R;
import com.veldavio.prankcall.ui.fragments.HomeFragment;

/**
 * Home-screen entry that opens the chat screen.
 */
public final class ChatClickListener implements View.OnClickListener {
    public final HomeFragment fragment;

    public ChatClickListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // requireView throws IllegalStateException when the fragment has no view, so a late click
        // fails loudly.
        Navigation.findNavController(fragment.requireView()).navigate(R.id.action_homeFragment_to_chatFragment, null);
    }
}
