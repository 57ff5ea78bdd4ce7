/*
 * Plain holder: the constructor stores the root and five child views in final fields that never
 * change after creation.
 */
package databinding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdView;

/**
 * Views of fragment_chat that ChatFragment keeps.
 */
public final class ChatBinding {
    public final FrameLayout root;
    public final AdView banner;
    public final ImageView back;
    public final ImageView sendMessage;
    public final RecyclerView recyclerView;
    public final TextView message;

    /**
     * back and sendMessage share the ImageView type, so swapped arguments would compile and wire
     * the wrong view.
     */
    public ChatBinding(FrameLayout root, AdView banner, ImageView back, ImageView sendMessage,
            RecyclerView recyclerView, TextView message) {
        this.root = root;
        this.banner = banner;
        this.back = back;
        this.sendMessage = sendMessage;
        this.recyclerView = recyclerView;
        this.message = message;
    }
}
