/*
 * Ends an audio call on click: it stops the fragment's chronometer and MediaPlayer, then launches
 * AudioCallExitTask as a coroutine on the main dispatcher in the fragment's lifecycle scope.
 */
package app.ui.listeners;

import android.media.MediaPlayer;
import android.view.View;

import androidx.lifecycle.LifecycleOwnerKt;

import com.veldavio.prankcall.ui.fragments.AudioCallFragment;

import databinding.AudioCallBinding;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlin.jvm.internal.Intrinsics;

public final class AudioStopListener implements View.OnClickListener {
    public final AudioCallFragment fragment;

    public AudioStopListener(AudioCallFragment audioCallFragment) {
        this.fragment = audioCallFragment;
    }

    @Override
    public final void onClick(View view) {
        AudioCallFragment audioCallFragment = this.fragment;
        AudioCallBinding binding = audioCallFragment.binding;
        // A null binding or mediaPlayer throws through Intrinsics.throwUninitializedProperty,
        // which names the property; nothing after that runs, so the exit task is not launched.
        if (binding != null) {
            binding.chronometerAudioCall.stop();
            MediaPlayer track = audioCallFragment.mediaPlayer;
            if (track != null) {
                track.stop();
                // The lifecycle scope ties the coroutine to the fragment, so it is cancelled if
                // the fragment's lifecycle is destroyed first.
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(audioCallFragment), Dispatchers.getMain(), CoroutineStart.DEFAULT, new AudioCallExitTask(audioCallFragment));
                return;
            }
            Intrinsics.throwUninitializedProperty("track");
            throw null;
        }
        Intrinsics.throwUninitializedProperty("binding");
        throw null;
    }
}
