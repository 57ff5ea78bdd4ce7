/*
 * Plain holder: the constructor stores the root and five child views in final fields that never
 * change after creation.
 */
package databinding;

import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;

import com.google.android.gms.ads.AdView;

/**
 * Views of fragment_calling that CallingFragment keeps.
 */
public final class CallingBinding {
    public final FrameLayout root;
    public final AdView bannerCalling;
    public final ImageView imageViewAcceptCall;
    public final ImageView imageViewAvatarCalling;
    public final ImageView imageViewRejectCall;
    /**
     * Declared ImageButton, unlike the three ImageView fields, so the caller must pass that widget
     * class here despite the imageView name.
     */
    public final ImageButton imageViewShowCall;

    /**
     * Three ImageView parameters sit in a row, so swapping them still compiles.
     */
    public CallingBinding(FrameLayout root, AdView bannerCalling, ImageView imageViewAcceptCall,
            ImageView imageViewAvatarCalling, ImageView imageViewRejectCall, ImageButton imageViewShowCall) {
        this.root = root;
        this.bannerCalling = bannerCalling;
        this.imageViewAcceptCall = imageViewAcceptCall;
        this.imageViewAvatarCalling = imageViewAvatarCalling;
        this.imageViewRejectCall = imageViewRejectCall;
        this.imageViewShowCall = imageViewShowCall;
    }
}
