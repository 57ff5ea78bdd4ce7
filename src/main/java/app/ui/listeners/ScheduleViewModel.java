package app.ui.listeners;

import android.os.Bundle;

import androidx.navigation.NavArgs;

/**
 * Navigation arguments of the schedule screen: the call type under the key "type".
 */
public final class ScheduleViewModel implements NavArgs {
    public final String type;

    public ScheduleViewModel(String type) {
        this.type = type;
    }

    public static ScheduleViewModel fromBundle(Bundle bundle) {
        return new ScheduleViewModel(bundle.getString("type"));
    }
}
