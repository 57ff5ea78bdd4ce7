/*
 * Counts down a scheduled call and then moves to the calling screen. Each tick writes the
 * remaining whole seconds into countdownText through the time string resource. onFinish cancels
 * the fragment's timer and navigates to the calling destination, forwarding the type argument.
 */
package app.ui.listeners;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;

import com.veldavio.prankcall.R;
import com.veldavio.prankcall.ui.fragments.ScheduleFragment;

import databinding.ScheduleBinding;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import kotlin.jvm.internal.Intrinsics;

public final class ScheduleCountdownTimer extends CountDownTimer {
    public final ScheduleFragment fragment;

    /**
     * Ticks every 1000 ms over a total of millisInFuture milliseconds.
     */
    public ScheduleCountdownTimer(long millisInFuture, ScheduleFragment scheduleFragment) {
        super(millisInFuture, 1000);
        this.fragment = scheduleFragment;
    }

    @Override
    public final void onTick(long millisUntilFinished) {
        ScheduleBinding binding = this.fragment.binding;
        if (binding != null) {
            // Integer division drops the fraction, so 4999 ms remaining shows as 4.
            binding.countdownText.setText(this.fragment.getResources().getString(R.string.time, millisUntilFinished / 1000));
            return;
        }
        Intrinsics.throwUninitializedProperty("binding");
        throw null;
    }

    @Override
    public final void onFinish() {
        // The fragment's timer field is cancelled, not this instance directly. A null timer throws
        // through throwUninitializedProperty before any navigation.
        CountDownTimer timer = this.fragment.timer;
        if (timer != null) {
            timer.cancel();
            // The navigation argument "type" is forwarded to the calling screen under the key "type".
            String type = ((ScheduleArgs) this.fragment.navArgs.getValue()).type;
            // checkNotNullParameter throws if the type argument is null, so a missing type fails
            // here instead of being forwarded.
            Intrinsics.checkNotNullParameter(type, "type");
            View view = this.fragment.getView();
            // With no view, the timer is still cancelled but no navigation happens.
            if (view != null) {
                NavController navController = Navigation.findNavController(view);
                Bundle bundle = new Bundle();
                bundle.putString("type", type);
                navController.navigate(R.id.action_scheduleFragment_to_callingFragment, bundle);
            }
            return;
        }
        Intrinsics.throwUninitializedProperty("timer");
        throw null;
    }
}
