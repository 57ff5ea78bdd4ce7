/*
 * Routes a tap to the home fragment's schedule navigation, with the call type given as Video.
 */
package app.ui.listeners;

import android.view.View;

import com.veldavio.prankcall.ui.fragments.HomeFragment;

public final class VideoTypeClickListener implements View.OnClickListener {
    public final HomeFragment homeFragment;

    public VideoTypeClickListener(HomeFragment homeFragment) {
        this.homeFragment = homeFragment;
    }

    @Override
    public final void onClick(View view) {
        // This is the same call as in AudioTypeClickListener; only the literal differs.
        homeFragment.navigateToSchedule("Video");
    }
}
