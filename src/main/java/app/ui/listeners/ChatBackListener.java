package app.ui.listeners;

import android.view.View;

import com.veldavio.prankcall.ui.fragments.ChatFragment;

import kotlin.jvm.internal.Intrinsics;

public final class ChatBackListener implements View.OnClickListener {
    public final ChatFragment fragment;

    public ChatBackListener(ChatFragment chatFragment) {
        this.fragment = chatFragment;
    }

    @Override
    public final void onClick(View view) {
        // Only navigates back. No chat state changes here.
        Intrinsics.checkNotNullParameter(this.fragment, "this$0");
        this.fragment.navigateBack();
    }
}
