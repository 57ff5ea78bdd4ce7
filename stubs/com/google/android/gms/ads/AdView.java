// Stand-in for the ad service's banner view: a plain view that layouts inflate. loadAd only keeps
// the request; nothing is fetched and no ad is drawn.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {
    /** The last request handed to loadAd, or null while none was. */
    public AdRequest request;

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void loadAd(AdRequest request) {
        this.request = request;
    }
}
