package app.ui.listeners;

import android.view.View;
import android.widget.Chronometer;
import android.widget.VideoView;

import androidx.lifecycle.LifecycleOwnerKt;

import com.veldavio.prankcall.ui.fragments.VideoCallFragment;

import coroutines.Launcher;
import runtime.MainDispatcherHolder;
import util.Checks;
import views.VideoCallBinding;

/**
 * Ends a video call in order: chronometer, then playback, then VideoCallExitTask in the fragment's
 * lifecycle scope on the main dispatcher.
 */
public final class VideoEndListener implements View.OnClickListener {
    public final VideoCallFragment fragment;

    public VideoEndListener(VideoCallFragment videoCallFragment) {
        this.fragment = videoCallFragment;
    }

    @Override
    public final void onClick(View view) {
        VideoCallFragment videoCallFragment = this.fragment;
        Checks.checkNotNullParameter(videoCallFragment, "this$0");
        VideoCallBinding binding = videoCallFragment.binding;
        if (binding != null) {
            ((Chronometer) binding.chronometer).stop();
            // Binding is read again before stopping playback. If it is null by now, the
            // chronometer has stopped but playback has not.
            VideoCallBinding currentBinding = videoCallFragment.binding;
            if (currentBinding != null) {
                ((VideoView) currentBinding.videoView).stopPlayback();
                Launcher.launch(LifecycleOwnerKt.getLifecycleScope(videoCallFragment), MainDispatcherHolder.dispatcher, new VideoCallExitTask(videoCallFragment, null));
                return;
            }
            Checks.throwUninitializedProperty("binding");
            throw null;
        }
        Checks.throwUninitializedProperty("binding");
        throw null;
    }
}
