package app.ui.listeners;

import android.media.Ringtone;
import android.view.View;

import androidx.lifecycle.LifecycleOwnerKt;

import com.veldavio.prankcall.ui.fragments.CallingFragment;

import coroutines.Launcher;
import runtime.MainDispatcherHolder;
import util.Checks;

/**
 * Stops the ringtone if it is playing, then starts CallingExitTask in the fragment's lifecycle
 * scope on the main dispatcher.
 */
public final class RingtoneStopListener implements View.OnClickListener {
    public final CallingFragment fragment;

    public RingtoneStopListener(CallingFragment callingFragment) {
        this.fragment = callingFragment;
    }

    @Override
    public final void onClick(View view) {
        CallingFragment callingFragment = this.fragment;
        Checks.checkNotNullParameter(callingFragment, "this$0");
        Ringtone track = callingFragment.ringtone;
        if (track != null) {
            if (track.isPlaying()) {
                Ringtone playingTrack = callingFragment.ringtone;
                if (playingTrack != null) {
                    playingTrack.stop();
                } else {
                    Checks.throwUninitializedProperty("track");
                    throw null;
                }
            }
            // Runs whether or not the ringtone was playing. Only a null ringtone prevents it, by
            // throwing.
            Launcher.launch(LifecycleOwnerKt.getLifecycleScope(callingFragment), MainDispatcherHolder.dispatcher, new CallingExitTask(callingFragment, null));
            return;
        }
        Checks.throwUninitializedProperty("track");
        throw null;
    }
}
