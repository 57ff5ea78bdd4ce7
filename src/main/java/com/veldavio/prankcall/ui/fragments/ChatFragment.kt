/*
 * Builds the scripted chat screen. The view is inflated and each required child view is checked in
 * turn before the binding is made. A banner ad is loaded, and an interstitial ad is preloaded into
 * the shared holder if that holder is empty. The adapter is seeded with the scripted message at
 * messageIndex, and the paired reply is placed in the message field. The send and back listeners
 * receive the fragment itself, so they can read and change its public fields. navigateBack shows
 * the way out: it loads an interstitial, then moves to the home screen.
 */
package com.veldavio.prankcall.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.Navigation
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings

import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.veldavio.prankcall.R

import adapters.ChatAdapter

import ads.InterstitialAdHolder

import databinding.ChatBinding

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import app.ui.listeners.ChatBackListener
import app.ui.listeners.ChatSendListener

import models.ChatItem

class ChatFragment : Fragment() {
    lateinit var binding: ChatBinding
    /**
     * Indexes both baldiMessages and userReplies at once, so it must stay below their shared size
     * of eight or the lookups in onCreateView throw IndexOutOfBoundsException.
     */
    @JvmField
    var messageIndex = INITIAL_INDEX
    @JvmField
    var chatMessage: ChatItem? = null
    /**
     * Assigned only in onCreateView; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var chatAdapter: ChatAdapter
    /**
     * Incoming lines of the script; entry i is shown together with userReplies[i], and both lists
     * hold eight entries.
     */
    @JvmField
    val baldiMessages = listOf(
        "Hey! you?", "I am Baldi! Do you know me?", "OK! no worries, how old are you?",
        "What's your name?", "Do you want to be friend with me?",
        "OK! You can tease your friend by telling them i am your friend",
        "Tell me their names?", "Tease them show them i am calling you."
    )
    /**
     * Prepared user answers, paired by position with baldiMessages, so the two lists must keep the
     * same order and length.
     */
    @JvmField
    val userReplies = listOf(
        "Yes, who are you?", "Oh! I don't believe you.", "I am 12", "My name is John",
        "Yes! Yes!", "Oh Nice. Wao", "Jeff, Jojo, Jimmy and James.", "Ok!"
    )

    /**
     * Every child view is looked up even though ChatBinding keeps only six of them, so a layout
     * that lacks any checked ID fails here rather than later.
     */
    override fun onCreateView(inflater: LayoutInflater, group: ViewGroup?, savedInstance: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_chat, group, false)

        //Look up the required views; missingId holds the one being looked up for the error below
        var missingId = R.id.banner_chat
        // Each step sets missingId before its lookup, so when a lookup fails missingId names that
        // first missing view. For example, if imageView_back is absent, the error reports
        // imageView_back.
        val banner = ViewBindings.findChildViewById<AdView>(view, R.id.banner_chat)
        if (banner != null) {
            missingId = R.id.imageView_audio
            if (ViewBindings.findChildViewById<ImageView>(view, R.id.imageView_audio) != null) {
                missingId = R.id.imageView_back
                val back = ViewBindings.findChildViewById<ImageView>(view, R.id.imageView_back)
                if (back != null) {
                    missingId = R.id.imageView_chatAvatar
                    if (ViewBindings.findChildViewById<ImageView>(view, R.id.imageView_chatAvatar) != null) {
                        missingId = R.id.imageView_moreChat
                        if (ViewBindings.findChildViewById<ImageView>(view, R.id.imageView_moreChat) != null) {
                            missingId = R.id.imageView_sendMessage
                            val sendMessage = ViewBindings.findChildViewById<ImageView>(view, R.id.imageView_sendMessage)
                            if (sendMessage != null) {
                                missingId = R.id.imageView_video
                                if (ViewBindings.findChildViewById<ImageView>(view, R.id.imageView_video) != null) {
                                    missingId = R.id.layout_message
                                    if (ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.layout_message) != null) {
                                        missingId = R.id.layout_messageToolbar
                                        if (ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.layout_messageToolbar) != null) {
                                            missingId = R.id.recyclerView_chat
                                            val recyclerView = ViewBindings.findChildViewById<RecyclerView>(view, R.id.recyclerView_chat)
                                            if (recyclerView != null) {
                                                missingId = R.id.textView_message
                                                val message = ViewBindings.findChildViewById<TextView>(view, R.id.textView_message)
                                                if (message != null) {
                                                    missingId = R.id.textView_online
                                                    if (ViewBindings.findChildViewById<TextView>(view, R.id.textView_online) != null) {
                                                        // The cast assumes the root of fragment_chat is a
                                                        // FrameLayout; any other root type throws
                                                        // ClassCastException.
                                                        binding = ChatBinding(view as FrameLayout, banner, back, sendMessage, recyclerView, message)

                                                        //Setup Banner Ad
                                                        banner.loadAd(AdRequest.Builder().build())

                                                        //Preload InterstitialAd for later use
                                                        val context = requireContext()
                                                        // Skipping the load when the holder already has an
                                                        // ad prevents a second request each time the chat
                                                        // view is recreated; the holder's callback receives
                                                        // the result.
                                                        if (InterstitialAdHolder.interstitialAd == null) {
                                                            InterstitialAd.load(
                                                                context,
                                                                context.getString(R.string.interstitial_id),
                                                                AdRequest.Builder().build(),
                                                                InterstitialAdHolder.Companion.AdLoadCallback()
                                                            )
                                                        }

                                                        //Chat adapter and fetching messages to show
                                                        chatAdapter = ChatAdapter(requireContext())
                                                        // With INITIAL_INDEX 0, this shows the first
                                                        // scripted line; a messageIndex left over from an
                                                        // earlier view of this fragment instance picks up
                                                        // the script at that point instead.
                                                        val chatItem = ChatItem(2, baldiMessages[messageIndex])
                                                        chatAdapter.messages.add(chatItem)
                                                        chatAdapter.notifyItemInserted(chatAdapter.itemCount)
                                                        binding.recyclerView.adapter = chatAdapter
                                                        // Prefills the field with the answer that matches
                                                        // the message just shown, so sending posts the
                                                        // paired reply.
                                                        binding.message.text = userReplies[messageIndex]

                                                        //Setup click listener for view
                                                        binding.sendMessage.setOnClickListener(ChatSendListener(this))
                                                        binding.back.setOnClickListener(ChatBackListener(this))
                                                        return binding.root
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached whenever any lookup above returned null, so this method either returns a
        // complete binding or throws.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    fun navigateBack() {
        // Runs on the main thread inside lifecycleScope, so the coroutine is cancelled if the
        // fragment's lifecycle is destroyed first.
        lifecycleScope.launch(Dispatchers.Main) {
            val context = requireContext()
            InterstitialAdHolder.loadInterstitial(context)
            // The view can already be gone by the time the coroutine runs; in that case navigation
            // is skipped.
            view?.let {
                Navigation.findNavController(it).navigate(R.id.action_chatFragment_to_homeFragment, null)
            }
        }
    }

    companion object {
        const val INITIAL_INDEX = 0
    }
}
