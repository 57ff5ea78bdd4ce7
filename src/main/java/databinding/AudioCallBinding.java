/*
 * Plain holder: the constructor stores the root and three child views in final fields, so the
 * references never change after creation.
 */
package databinding;

import android.widget.Chronometer;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import com.google.android.gms.ads.AdView;

/**
 * Views of fragment_audio_call that AudioCallFragment keeps.
 */
public final class AudioCallBinding {
    /**
     * Typed as FrameLayout, so whoever builds the binding must supply a root of that class.
     */
    public final FrameLayout root;
    public final AdView bannerAudio;
    public final Chronometer chronometerAudioCall;
    public final ImageButton imageButtonEndAudioCall;

    public AudioCallBinding(FrameLayout root, AdView bannerAudio, Chronometer chronometerAudioCall,
            ImageButton imageButtonEndAudioCall) {
        this.root = root;
        this.bannerAudio = bannerAudio;
        this.chronometerAudioCall = chronometerAudioCall;
        this.imageButtonEndAudioCall = imageButtonEndAudioCall;
    }
}
