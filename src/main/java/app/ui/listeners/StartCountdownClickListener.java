package app.ui.listeners;

import android.os.CountDownTimer;
import android.view.View;
import android.widget.TextView;

import com.veldavio.prankcall.R;
import com.veldavio.prankcall.ui.fragments.ScheduleFragment;

import databinding.ScheduleBinding;

/**
 * Starts the countdown for the chosen delay, locks the six controls, and shows the starting
 * seconds.
 */
public final class StartCountdownClickListener implements View.OnClickListener {
    public final ScheduleFragment scheduleFragment;

    public StartCountdownClickListener(ScheduleFragment scheduleFragment) {
        this.scheduleFragment = scheduleFragment;
    }

    @Override
    public final void onClick(View view) {
        ScheduleFragment fragment = scheduleFragment;
        // Read once, so the timer and the label use the same duration.
        long value = fragment.timerDuration;
        // Every click builds a new timer and replaces the reference held in fragment.timer.
        fragment.timer = new ScheduleCountdownTimer(value, fragment);

        // Disable the controls while the countdown runs
        ScheduleBinding binding = fragment.binding;
        binding.textViewDelay05.setClickable(false);

        binding = fragment.binding;
        binding.textViewDelay60.setClickable(false);

        binding = fragment.binding;
        binding.textViewDelay15.setClickable(false);

        binding = fragment.binding;
        binding.textViewDelay30.setClickable(false);

        binding = fragment.binding;
        binding.textViewDelay45.setClickable(false);

        binding = fragment.binding;
        binding.textViewStart.setClickable(false);

        binding = fragment.binding;
        TextView textView = binding.countdownText;
        // Integer division of milliseconds: 15000 shows 15, and anything under 1000 shows 0.
        String string = fragment.getResources().getString(R.string.time, value / 1000);
        textView.setText(string);

        CountDownTimer countDownTimer = fragment.timer;
        countDownTimer.start();
        // The flag is set only after start() has been called.
        fragment.timerRunning = true;
    }
}
