package tasks;

import com.veldavio.prankcall.ui.fragments.ChatFragment;

/**
 * Posted 3 s after the chat's last send: returns home through the fragment's navigateBack.
 */
public final class DeferredAction implements Runnable {
    public final ChatFragment chatFragment;
    public final int kind;

    public DeferredAction(ChatFragment chatFragment, int kind) {
        this.chatFragment = chatFragment;
        this.kind = kind;
    }

    @Override
    public void run() {
        chatFragment.navigateBack();
    }
}
