/*
 * Plain holder: the constructor stores the root and four child views in final fields;
 * VideoCallFragment builds it once all lookups succeed.
 */
package databinding;

import android.widget.Chronometer;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.VideoView;

import com.google.android.gms.ads.AdView;

/**
 * Views of fragment_video_call that VideoCallFragment keeps.
 */
public final class VideoCallBinding {
    /**
     * VideoCallFragment returns this root from onCreateView; it is the inflated view itself.
     */
    public final FrameLayout root;
    public final AdView bannerVideo;
    public final Chronometer chronometer;
    public final ImageButton imageButtonEndVideoCall;
    public final VideoView videoView;

    public VideoCallBinding(FrameLayout root, AdView bannerVideo, Chronometer chronometer,
            ImageButton imageButtonEndVideoCall, VideoView videoView) {
        this.root = root;
        this.bannerVideo = bannerVideo;
        this.chronometer = chronometer;
        this.imageButtonEndVideoCall = imageButtonEndVideoCall;
        this.videoView = videoView;
    }
}
