/*
 * Ends a video call on click. It stops the chronometer and the VideoView's playback, then launches
 * VideoCallExitTask in the fragment's lifecycle scope on the main dispatcher.
 */
package app.ui.listeners;

import android.view.View;

import androidx.lifecycle.LifecycleOwnerKt;

import com.veldavio.prankcall.ui.fragments.VideoCallFragment;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlin.jvm.internal.Intrinsics;
import databinding.VideoCallBinding;

public final class VideoEndListener implements View.OnClickListener {
    public final VideoCallFragment fragment;

    public VideoEndListener(VideoCallFragment videoCallFragment) {
        this.fragment = videoCallFragment;
    }

    @Override
    public final void onClick(View view) {
        VideoCallFragment videoCallFragment = this.fragment;
        VideoCallBinding binding = videoCallFragment.binding;
        if (binding != null) {
            binding.chronometer.stop();
            // binding is read a second time before stopPlayback. If either read finds null, it
            // throws through throwUninitializedProperty and the exit task is not launched.
            VideoCallBinding currentBinding = videoCallFragment.binding;
            if (currentBinding != null) {
                currentBinding.videoView.stopPlayback();
                // The lifecycle scope ties the exit task to the fragment, so it is cancelled if
                // the fragment is destroyed first.
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(videoCallFragment), Dispatchers.getMain(), CoroutineStart.DEFAULT, new VideoCallExitTask(videoCallFragment));
                return;
            }
            Intrinsics.throwUninitializedProperty("binding");
            throw null;
        }
        Intrinsics.throwUninitializedProperty("binding");
        throw null;
    }
}
