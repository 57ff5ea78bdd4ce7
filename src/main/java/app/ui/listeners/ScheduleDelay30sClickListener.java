/*
 * Marks the tapped delay option as selected and stores a 30-second delay in the schedule fragment.
 */
package app.ui.listeners;

import android.view.View;

import com.veldavio.prankcall.R;
import com.veldavio.prankcall.ui.fragments.ScheduleFragment;

public final class ScheduleDelay30sClickListener implements View.OnClickListener {
    public final ScheduleFragment scheduleFragment;

    public ScheduleDelay30sClickListener(ScheduleFragment scheduleFragment) {
        this.scheduleFragment = scheduleFragment;
    }

    @Override
    public final void onClick(View view) {
        view.setBackgroundResource(R.drawable.selected_time_bg);
        // StartCountdownClickListener reads this value later; 30000 ms is shown there as 30.
        scheduleFragment.timerDuration = 30000L;
    }
}
