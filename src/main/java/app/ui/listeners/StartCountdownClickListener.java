/*
 * Starts the schedule countdown by reading the delay set earlier by a ScheduleDelay listener and
 * building a ScheduleCountdownTimer for it. It then locks the delay and start controls, shows the
 * starting seconds, and finally starts the timer and marks it as running.
 */
package app.ui.listeners;

import android.view.View;

import com.veldavio.prankcall.R;
import com.veldavio.prankcall.ui.fragments.ScheduleFragment;

import databinding.ScheduleBinding;

public final class StartCountdownClickListener implements View.OnClickListener {
    public final ScheduleFragment scheduleFragment;

    public StartCountdownClickListener(ScheduleFragment scheduleFragment) {
        this.scheduleFragment = scheduleFragment;
    }

    @Override
    public final void onClick(View view) {
        // If no delay option was tapped, this is whatever timerDuration the fragment already held.
        long value = scheduleFragment.timerDuration;
        // Every click builds a new timer and replaces the reference held in scheduleFragment.timer.
        scheduleFragment.timer = new ScheduleCountdownTimer(value, scheduleFragment);

        // Disable the controls while the countdown runs
        ScheduleBinding binding = scheduleFragment.binding;
        binding.textViewDelay05.setClickable(false);
        binding.textViewDelay60.setClickable(false);
        binding.textViewDelay15.setClickable(false);
        binding.textViewDelay30.setClickable(false);
        binding.textViewDelay45.setClickable(false);
        binding.textViewStart.setClickable(false);

        // Integer division turns milliseconds into whole seconds for the time string; for example,
        // 45000 becomes 45.
        binding.countdownText.setText(scheduleFragment.getResources().getString(R.string.time, value / 1000));

        scheduleFragment.timer.start();
        scheduleFragment.timerRunning = true;
    }
}
