package app.ui.listeners;

import android.media.MediaPlayer;
import android.view.View;

import androidx.lifecycle.LifecycleOwnerKt;

import com.veldavio.prankcall.ui.fragments.AudioCallFragment;

import binding.AudioCallBinding;
import coroutines.Launcher;
import runtime.MainDispatcherHolder;
import util.Checks;

/**
 * Ends an audio call in order: call timer, then track, then AudioCallExitTask in the fragment's
 * lifecycle scope on the main dispatcher.
 */
public final class AudioStopListener implements View.OnClickListener {
    public final AudioCallFragment fragment;

    public AudioStopListener(AudioCallFragment audioCallFragment) {
        this.fragment = audioCallFragment;
    }

    @Override
    public final void onClick(View view) {
        AudioCallFragment audioCallFragment = this.fragment;
        Checks.checkNotNullParameter(audioCallFragment, "this$0");
        AudioCallBinding binding = audioCallFragment.binding;
        // Binding is checked first, so a null binding throws before anything stops. A null track
        // throws after the timer has already stopped.
        if (binding != null) {
            binding.callTimer.stop();
            MediaPlayer track = audioCallFragment.mediaPlayer;
            if (track != null) {
                track.stop();
                Launcher.launch(LifecycleOwnerKt.getLifecycleScope(audioCallFragment), MainDispatcherHolder.dispatcher, new AudioCallExitTask(audioCallFragment, null));
                return;
            }
            Checks.throwUninitializedProperty("track");
            throw null;
        }
        Checks.throwUninitializedProperty("binding");
        throw null;
    }
}
