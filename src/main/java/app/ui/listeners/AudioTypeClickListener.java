/*
 * Routes a tap to the home fragment's schedule navigation, with the call type given as Audio.
 */
package app.ui.listeners;

import android.view.View;

import com.veldavio.prankcall.ui.fragments.HomeFragment;

public final class AudioTypeClickListener implements View.OnClickListener {
    public final HomeFragment homeFragment;

    public AudioTypeClickListener(HomeFragment homeFragment) {
        this.homeFragment = homeFragment;
    }

    @Override
    public final void onClick(View view) {
        // VideoTypeClickListener makes the same call with "Video", so this literal is the only
        // difference between the two.
        homeFragment.navigateToSchedule("Audio");
    }
}
