package app.ui.listeners;

import android.os.Bundle;

import androidx.navigation.NavArgs;

/**
 * Navigation arguments of the schedule screen: the call type under the key "type".
 */
public final class ScheduleArgs implements NavArgs {
    public final String type;

    public ScheduleArgs(String type) {
        this.type = type;
    }

    public static ScheduleArgs fromBundle(Bundle bundle) {
        return new ScheduleArgs(bundle.getString("type"));
    }
}
