/*
 * Binds HomeReturnTask to the calling screen's action to home; running it requests an
 * interstitial, then navigates.
 */
package app.ui.listeners;

import com.veldavio.prankcall.R;
import com.veldavio.prankcall.ui.fragments.CallingFragment;

/**
 * Leaves the calling screen for home.
 */
public final class CallingExitTask extends HomeReturnTask {
    public CallingExitTask(CallingFragment fragment) {
        super(fragment, R.id.action_callingFragment_to_homeFragment);
    }
}
