/*
 * Marks the tapped delay option as selected and stores a 15-second delay in the schedule fragment.
 */
package app.ui.listeners;

import android.view.View;

import com.veldavio.prankcall.R;
import com.veldavio.prankcall.ui.fragments.ScheduleFragment;

public final class ScheduleDelay15sClickListener implements View.OnClickListener {
    public final ScheduleFragment scheduleFragment;

    public ScheduleDelay15sClickListener(ScheduleFragment scheduleFragment) {
        this.scheduleFragment = scheduleFragment;
    }

    @Override
    public final void onClick(View view) {
        view.setBackgroundResource(R.drawable.selected_time_bg);
        // StartCountdownClickListener reads this value later; 15000 ms is shown there as 15.
        scheduleFragment.timerDuration = 15000L;
    }
}
