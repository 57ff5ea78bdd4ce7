package tasks;

import com.veldavio.prankcall.ui.fragments.ChatFragment;

/**
 * Posted 3 s after the chat's last send: returns home through the fragment's navigateBack.
 */
public final class DeferredAction implements Runnable {
    public final ChatFragment chatFragment;

    public DeferredAction(ChatFragment chatFragment) {
        this.chatFragment = chatFragment;
    }

    @Override
    public void run() {
        chatFragment.navigateBack();
    }
}
