/*
 * Chooses the call screen from the fragment's navigation argument type. "Audio" navigates to the
 * audio call destination and "Video" to the video call destination, each through the NavController
 * found from the fragment's view. Any other value leaves the current screen in place.
 */
package app.ui.listeners;

import android.view.View;

import com.veldavio.prankcall.R;
import com.veldavio.prankcall.ui.fragments.CallingFragment;

import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import kotlin.jvm.internal.Intrinsics;

public final class CallingOptionListener implements View.OnClickListener {
    public final CallingFragment fragment;

    public CallingOptionListener(CallingFragment callingFragment) {
        this.fragment = callingFragment;
    }

    @Override
    public final void onClick(View view) {
        CallingFragment callingFragment = this.fragment;
        // The comparison is exact and case-sensitive; null or any other string falls through to
        // the final return without navigating.
        String type = ((CallingArgs) callingFragment.navArgs.getValue()).type;
        NavController navController;
        int actionId;
        if (Intrinsics.areEqual(type, "Audio")) {
            View fragmentView = callingFragment.getView();
            // No view means no navigation and no exception.
            if (fragmentView != null) {
                navController = Navigation.findNavController(fragmentView);
                actionId = R.id.action_callingFragment_to_audioCallFragment;
            } else {
                return;
            }
        } else if (Intrinsics.areEqual(type, "Video")) {
            View fragmentView = callingFragment.getView();
            if (fragmentView != null) {
                navController = Navigation.findNavController(fragmentView);
                actionId = R.id.action_callingFragment_to_videoCallFragment;
            } else {
                return;
            }
        } else {
            return;
        }
        // Reached only when the type matched and a view existed. The chosen action id is navigated
        // to with no argument bundle.
        navController.navigate(actionId, null);
    }
}
