/*
 * Marks the tapped delay option as selected and stores a 60-second delay in the schedule fragment.
 */
package app.ui.listeners;

import android.view.View;

import com.veldavio.prankcall.R;
import com.veldavio.prankcall.ui.fragments.ScheduleFragment;

public final class ScheduleDelay60sClickListener implements View.OnClickListener {
    public final ScheduleFragment scheduleFragment;

    public ScheduleDelay60sClickListener(ScheduleFragment scheduleFragment) {
        this.scheduleFragment = scheduleFragment;
    }

    @Override
    public final void onClick(View view) {
        view.setBackgroundResource(R.drawable.selected_time_bg);
        // StartCountdownClickListener reads this value later; 60000 ms is shown there as 60.
        scheduleFragment.timerDuration = 60000L;
    }
}
