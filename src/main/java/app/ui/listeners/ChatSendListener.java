/*
 * Advances a scripted chat by one step on each click. The fragment's messageIndex selects the
 * user's reply from userReplies. That reply is appended to the ChatAdapter, together with the next
 * entry of the second message list while the index stays under 8. The adapter is then notified and
 * the list is scrolled to the end. Once messageIndex passes 7, the send button stops taking
 * clicks, the input shows the type string, and a DeferredAction is posted on the main looper 3000
 * ms later.
 */
package app.ui.listeners;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.veldavio.prankcall.R;
import com.veldavio.prankcall.ui.fragments.ChatFragment;

import adapters.ChatAdapter;
import databinding.ChatBinding;
import models.ChatItem;
import tasks.DeferredAction;
import kotlin.jvm.internal.Intrinsics;

public final class ChatSendListener implements View.OnClickListener {
    public final ChatFragment fragment;

    public ChatSendListener(ChatFragment chatFragment) {
        this.fragment = chatFragment;
    }

    @Override
    public final void onClick(View view) {
        ChatFragment chatFragment = this.fragment;
        // The reply is read at messageIndex before the increment and is kept in
        // chatFragment.chatMessage, which the branch below adds to the adapter.
        ChatItem sentItem = chatFragment.chatMessage = new ChatItem(1, chatFragment.userReplies.get(chatFragment.messageIndex));
        chatFragment.messageIndex++;
        ChatAdapter chatAdapter;
        // Example: a click at messageIndex 6 sends reply 6, moves the index to 7 and adds reply 6
        // plus message 7; a click at 7 moves the index to 8 and adds reply 7 alone.
        if (chatFragment.messageIndex < 8) {
            // Reply and the next answer are shown together until the conversation ends
            ChatItem chatItem = new ChatItem(2, chatFragment.baldiMessages.get(chatFragment.messageIndex));
            ChatAdapter adapter = chatFragment.chatAdapter;
            if (adapter == null) {
                Intrinsics.throwUninitializedProperty("chatAdapter");
                throw null;
            }
            ChatItem messageSent = chatFragment.chatMessage;
            if (messageSent == null) {
                Intrinsics.throwUninitializedProperty("messageSent");
                throw null;
            }
            adapter.messages.add(messageSent);
            adapter.messages.add(chatItem);
            chatAdapter = chatFragment.chatAdapter;
            if (chatAdapter == null) {
                Intrinsics.throwUninitializedProperty("chatAdapter");
                throw null;
            }
        } else {
            ChatAdapter adapter = chatFragment.chatAdapter;
            if (adapter == null) {
                Intrinsics.throwUninitializedProperty("chatAdapter");
                throw null;
            }
            adapter.messages.add(sentItem);
            chatAdapter = chatFragment.chatAdapter;
            if (chatAdapter == null) {
                Intrinsics.throwUninitializedProperty("chatAdapter");
                throw null;
            }
        }
        chatAdapter.notifyItemInserted(chatAdapter.getItemCount());
        ChatBinding binding = chatFragment.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedProperty("binding");
            throw null;
        }
        RecyclerView recyclerView = binding.recyclerView;
        ChatAdapter adapter = chatFragment.chatAdapter;
        if (adapter == null) {
            Intrinsics.throwUninitializedProperty("chatAdapter");
            throw null;
        }
        // Scrolls to the last position, which holds the message added by this click.
        recyclerView.scrollToPosition(adapter.messages.size() - 1);
        // Posting through a Handler on the main looper runs DeferredAction on the UI thread;
        // nothing in this listener cancels it if the fragment goes away first.
        if (chatFragment.messageIndex > 7) {
            ChatBinding sendBinding = chatFragment.binding;
            if (sendBinding == null) {
                Intrinsics.throwUninitializedProperty("binding");
                throw null;
            }
            sendBinding.sendMessage.setClickable(false);
            ChatBinding textBinding = chatFragment.binding;
            if (textBinding == null) {
                Intrinsics.throwUninitializedProperty("binding");
                throw null;
            }
            textBinding.message.setText(chatFragment.getString(R.string.type));
            new Handler(Looper.getMainLooper()).postDelayed(new DeferredAction(chatFragment), 3000);
        }
        // Prefills the input with the next reply, so the following click sends the text the user
        // sees. At index 8 or more this is skipped, and the type string set above remains.
        int i = chatFragment.messageIndex;
        if (i <= 7) {
            ChatBinding replyBinding = chatFragment.binding;
            if (replyBinding == null) {
                Intrinsics.throwUninitializedProperty("binding");
                throw null;
            }
            replyBinding.message.setText(chatFragment.userReplies.get(i));
        }
    }
}
