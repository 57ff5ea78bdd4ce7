/*
 * Binds HomeReturnTask to the audio call's action to home; running it requests an interstitial,
 * then navigates.
 */
package app.ui.listeners;

import com.veldavio.prankcall.R;
import com.veldavio.prankcall.ui.fragments.AudioCallFragment;

/**
 * Leaves an audio call for home.
 */
public final class AudioCallExitTask extends HomeReturnTask {
    public AudioCallExitTask(AudioCallFragment fragment) {
        super(fragment, R.id.action_audioCallFragment_to_homeFragment);
    }
}
