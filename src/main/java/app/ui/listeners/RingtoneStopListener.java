/*
 * Ends the incoming-call screen on click. It stops the fragment's ringtone when one exists and is
 * playing, then launches CallingExitTask in the fragment's lifecycle scope on the main dispatcher.
 */
package app.ui.listeners;

import android.media.Ringtone;
import android.view.View;

import androidx.lifecycle.LifecycleOwnerKt;

import com.veldavio.prankcall.ui.fragments.CallingFragment;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlin.jvm.internal.Intrinsics;

public final class RingtoneStopListener implements View.OnClickListener {
    public final CallingFragment fragment;

    public RingtoneStopListener(CallingFragment callingFragment) {
        this.fragment = callingFragment;
    }

    @Override
    public final void onClick(View view) {
        CallingFragment callingFragment = this.fragment;
        Ringtone track = callingFragment.ringtone;
        // A null ringtone at this first read is simply skipped. The field is read again before
        // stop, and only that second read can throw through throwUninitializedProperty, if the
        // field became null in between.
        if (track != null) {
            if (track.isPlaying()) {
                Ringtone playingTrack = callingFragment.ringtone;
                if (playingTrack != null) {
                    playingTrack.stop();
                } else {
                    Intrinsics.throwUninitializedProperty("track");
                    throw null;
                }
            }
        }
        // Runs whether or not a ringtone was found and playing.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(callingFragment), Dispatchers.getMain(), CoroutineStart.DEFAULT, new CallingExitTask(callingFragment));
    }
}
