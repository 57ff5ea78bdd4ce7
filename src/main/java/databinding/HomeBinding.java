/*
 * Plain holder: the constructor stores the root and eight child views in final fields that never
 * change after creation.
 */
package databinding;

import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;

/**
 * Views of fragment_home that HomeFragment keeps.
 */
public final class HomeBinding {
    /**
     * Typed as FrameLayout, so the layout's top-level view must be one for the builder to pass it.
     */
    public final FrameLayout root;
    public final AdView bannerHome;
    public final ImageButton imageButtonMore;
    public final ImageButton imageButtonRate;
    public final ImageButton imageButtonShare;
    public final TextView textViewAudioCall;
    public final TextView textViewChat;
    public final TextView textViewExit;
    public final TextView textViewVideoCall;

    /**
     * Argument order must follow the field order: three ImageButtons and four TextViews sit next
     * to each other, so a swap compiles unnoticed.
     */
    public HomeBinding(FrameLayout root, AdView bannerHome, ImageButton imageButtonMore, ImageButton imageButtonRate,
            ImageButton imageButtonShare, TextView textViewAudioCall, TextView textViewChat, TextView textViewExit,
            TextView textViewVideoCall) {
        this.root = root;
        this.bannerHome = bannerHome;
        this.imageButtonMore = imageButtonMore;
        this.imageButtonRate = imageButtonRate;
        this.imageButtonShare = imageButtonShare;
        this.textViewAudioCall = textViewAudioCall;
        this.textViewChat = textViewChat;
        this.textViewExit = textViewExit;
        this.textViewVideoCall = textViewVideoCall;
    }
}
