package databinding;

import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * Views of fragment_schedule: the five delay controls (5, 15, 30, 45 and 60 s), the start control
 * and the seconds text.
 */
public final class ScheduleBinding {
    public final FrameLayout root;
    public final TextView controlView1;
    public final TextView controlView2;
    public final TextView controlView3;
    public final TextView controlView4;
    public final TextView controlView5;
    public final TextView controlView6;
    public final TextView countdownText;

    public ScheduleBinding(FrameLayout root, TextView controlView1, TextView controlView2, TextView controlView3,
            TextView controlView4, TextView controlView5, TextView controlView6, TextView countdownText) {
        this.root = root;
        this.controlView1 = controlView1;
        this.controlView2 = controlView2;
        this.controlView3 = controlView3;
        this.controlView4 = controlView4;
        this.controlView5 = controlView5;
        this.controlView6 = controlView6;
        this.countdownText = countdownText;
    }
}
