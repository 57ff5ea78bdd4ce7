/*
 * RecyclerView adapter over the public messages list: an item's type doubles as its view type,
 * which picks the row layout, and binding copies only the text. Changes to the list reach the
 * screen only after the adapter is notified.
 */
package adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.veldavio.prankcall.R

import models.ChatItem

/** Draws the chat lines; sender code 1 (the user) and 2 (the other side) each have a row layout. */
class ChatAdapter(private val context: Context) : RecyclerView.Adapter<ChatAdapter.Holder>() {
    @JvmField
    val messages = ArrayList<ChatItem>()

    class Holder(val text: TextView) : RecyclerView.ViewHolder(text)

    override fun getItemCount() = messages.size

    override fun getItemViewType(position: Int) = messages[position].type

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        // Any code other than 1, not just 2, gets the other-side layout.
        val layout = if (viewType == 1) R.layout.item_chat_user else R.layout.item_chat_other
        return Holder(LayoutInflater.from(context).inflate(layout, parent, false) as TextView)
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        holder.text.text = messages[position].text
    }
}
