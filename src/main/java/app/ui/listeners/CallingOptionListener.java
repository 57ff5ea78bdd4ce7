package app.ui.listeners;

import android.view.View;

import com.veldavio.prankcall.R;
import com.veldavio.prankcall.ui.fragments.CallingFragment;

import navigation.NavController;
import navigation.NavigationHelper;
import util.Checks;

/**
 * Opens the audio or video call screen according to the "type" navigation argument.
 */
public final class CallingOptionListener implements View.OnClickListener {
    public final CallingFragment fragment;

    public CallingOptionListener(CallingFragment callingFragment) {
        this.fragment = callingFragment;
    }

    @Override
    public final void onClick(View view) {
        CallingFragment callingFragment = this.fragment;
        Checks.checkNotNullParameter(callingFragment, "this$0");
        String str = ((CallingArgs) callingFragment.navArgs.getValue()).type;
        NavController navController;
        int actionId;
        // Matching is exact and case-sensitive. Any other type does nothing.
        if (Checks.areEqual(str, "Audio")) {
            View fragmentView = callingFragment.N;
            // No view N means no navigation and no exception.
            if (fragmentView != null) {
                navController = NavigationHelper.findNavController(fragmentView);
                actionId = R.id.action_callingFragment_to_audioCallFragment;
            } else {
                return;
            }
        } else if (Checks.areEqual(str, "Video")) {
            View fragmentView = callingFragment.N;
            if (fragmentView != null) {
                navController = NavigationHelper.findNavController(fragmentView);
                actionId = R.id.action_callingFragment_to_videoCallFragment;
            } else {
                return;
            }
        } else {
            return;
        }
        // No arguments bundle is passed to either destination.
        navController.navigate(actionId, null);
    }
}
