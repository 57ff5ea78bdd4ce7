/*
 * Loops the video. When playback completes, onCompletion calls start on the binding's videoView
 * again; a null binding throws through throwUninitializedProperty instead.
 */
package app.ui.listeners;

import android.media.MediaPlayer;

import com.veldavio.prankcall.ui.fragments.VideoCallFragment;

import kotlin.jvm.internal.Intrinsics;
import databinding.VideoCallBinding;

public final class VideoCompletionListener implements MediaPlayer.OnCompletionListener {
    public final VideoCallFragment fragment;

    public VideoCompletionListener(VideoCallFragment videoCallFragment) {
        this.fragment = videoCallFragment;
    }

    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
        VideoCallFragment videoCallFragment = this.fragment;
        VideoCallBinding binding = videoCallFragment.binding;
        if (binding != null) {
            // The MediaPlayer passed in is not used; playback restarts through the VideoView.
            binding.videoView.start();
            return;
        }
        Intrinsics.throwUninitializedProperty("binding");
        throw null;
    }
}
