/*
 * Click handler that hands the back tap to ChatFragment.navigateBack, the same call DeferredAction
 * makes after the last send, so both exits share one path.
 */
package app.ui.listeners;

import android.view.View;

import com.veldavio.prankcall.ui.fragments.ChatFragment;

public final class ChatBackListener implements View.OnClickListener {
    public final ChatFragment fragment;

    public ChatBackListener(ChatFragment chatFragment) {
        this.fragment = chatFragment;
    }

    @Override
    public final void onClick(View view) {
        // Only navigates back. No chat state changes here.
        this.fragment.navigateBack();
    }
}
