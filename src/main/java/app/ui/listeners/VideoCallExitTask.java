/*
 * Binds HomeReturnTask to the video call's action to home; running it requests an interstitial,
 * then navigates.
 */
package app.ui.listeners;

import com.veldavio.prankcall.R;
import com.veldavio.prankcall.ui.fragments.VideoCallFragment;

/**
 * Leaves a video call for home.
 */
public final class VideoCallExitTask extends HomeReturnTask {
    public VideoCallExitTask(VideoCallFragment fragment) {
        super(fragment, R.id.action_videoCallFragment_to_homeFragment);
    }
}
