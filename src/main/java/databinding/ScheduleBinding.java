/*
 * Plain holder: the constructor stores the root and seven TextViews in final fields;
 * ScheduleFragment builds it once every lookup has succeeded.
 */
package databinding;

import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * Views of fragment_schedule: the five delay controls (5, 15, 30, 45 and 60 s), the start control
 * and the seconds text.
 */
public final class ScheduleBinding {
    public final FrameLayout root;
    public final TextView textViewDelay05;
    public final TextView textViewDelay15;
    public final TextView textViewDelay30;
    public final TextView textViewDelay45;
    public final TextView textViewDelay60;
    public final TextView textViewStart;
    /**
     * Named without the textView prefix the others use; ScheduleFragment fills it from
     * textView_countdown.
     */
    public final TextView countdownText;

    /**
     * Seven TextView parameters in a row, with countdownText last, so a misordered argument
     * compiles and wires the wrong control.
     */
    public ScheduleBinding(FrameLayout root, TextView textViewDelay05, TextView textViewDelay15,
            TextView textViewDelay30, TextView textViewDelay45, TextView textViewDelay60, TextView textViewStart,
            TextView countdownText) {
        this.root = root;
        this.textViewDelay05 = textViewDelay05;
        this.textViewDelay15 = textViewDelay15;
        this.textViewDelay30 = textViewDelay30;
        this.textViewDelay45 = textViewDelay45;
        this.textViewDelay60 = textViewDelay60;
        this.textViewStart = textViewStart;
        this.countdownText = countdownText;
    }
}
