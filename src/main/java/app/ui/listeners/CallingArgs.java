package app.ui.listeners;

import android.os.Bundle;

import androidx.navigation.NavArgs;

/**
 * Navigation arguments of the calling screen: the call type under the key "type".
 */
public final class CallingArgs implements NavArgs {
    public final String type;

    public CallingArgs(String type) {
        this.type = type;
    }

    public static CallingArgs fromBundle(Bundle bundle) {
        return new CallingArgs(bundle.getString("type"));
    }
}
