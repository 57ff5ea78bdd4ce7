/*
 * Plays the chat screen's scripted exchange: each send adds the prefilled user reply and the next
 * scripted message, and after the eighth send input locks and the screen goes home three seconds
 * later.
 */
package com.veldavio.prankcall.ui.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.graphics.drawable.ColorDrawable;
import android.os.SystemClock;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.veldavio.prankcall.R;
import com.veldavio.prankcall.ScreenTest;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

import models.ChatItem;

public class ChatFragmentTest extends ScreenTest {
    @Test
    public void eightSendsPlayTheScriptThenLockInputAndGoHomeThreeSecondsLater() {
        click(R.id.textView_chat);
        ChatFragment chat = (ChatFragment) screen();
        TextView reply = activity.findViewById(R.id.textView_message);
        // The input box starts filled with the first user reply, so a send needs no typing.
        assertEquals(chat.userReplies.get(0), reply.getText().toString());

        List<String> expected = new ArrayList<>(List.of(chat.baldiMessages.get(0)));
        // a send moves the host's clock on (layout, item animations): the 3 s are timed from the
        // eighth send's start and end
        long sendStart = 0;
        long sendEnd = 0;
        // Each of eight sends adds the current reply; the first seven also add the next scripted
        // message and refill the input, so the list alternates and ends on the eighth reply.
        for (int i = 0; i < 8; i++) {
            sendStart = SystemClock.uptimeMillis();
            activity.findViewById(R.id.imageView_sendMessage).performClick();
            sendEnd = SystemClock.uptimeMillis();
            idle();
            expected.add(chat.userReplies.get(i));
            if (i < 7) {
                expected.add(chat.baldiMessages.get(i + 1));
                assertEquals(chat.userReplies.get(i + 1), reply.getText().toString());
            }
        }
        List<String> shown = new ArrayList<>();
        // The adapter's list is compared with the expected alternation, item by item.
        for (ChatItem item : chat.chatAdapter.messages) {
            shown.add(item.getText());
        }
        assertEquals(expected, shown);
        RecyclerView list = activity.findViewById(R.id.recyclerView_chat);
        // Scrolling to the top puts the first two items in the first two child views.
        list.scrollToPosition(0);
        idle();
        TextView other = (TextView) list.getChildAt(0);
        TextView user = (TextView) list.getChildAt(1);
        assertEquals(expected.get(0), other.getText().toString());
        // Scripted messages use the other_line colour and user replies the action colour.
        assertEquals(activity.getColor(R.color.other_line), ((ColorDrawable) other.getBackground()).getColor());
        assertEquals(activity.getColor(R.color.action), ((ColorDrawable) user.getBackground()).getColor());

        assertFalse(activity.findViewById(R.id.imageView_sendMessage).isClickable());
        // With the script done, the input shows the type string instead of a reply.
        assertEquals(activity.getString(R.string.type), reply.getText().toString());
        // Waiting to 2999 ms after the eighth send began: the screen must still be the chat.
        wait((int) (sendStart + 2999 - SystemClock.uptimeMillis()));
        assertEquals(R.id.chatFragment, at());
        // Waiting to 3000 ms after that send ended: the screen must be home by then.
        wait((int) (sendEnd + 3000 - SystemClock.uptimeMillis()));
        assertEquals(R.id.homeFragment, at());
    }

    @Test
    public void backReturnsHome() {
        click(R.id.textView_chat);
        click(R.id.imageView_back);
        assertEquals(R.id.homeFragment, at());
    }
}
