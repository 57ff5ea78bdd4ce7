package ads

import android.content.Context

import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.veldavio.prankcall.R

/**
 * Holds the one interstitial the screens share. Screens request one only while none is held;
 * loadInterstitial always requests the next.
 */
class InterstitialAdHolder {
    companion object {
        @JvmField
        var interstitialAd: InterstitialAd? = null

        @JvmStatic
        fun loadInterstitial(context: Context) {
            InterstitialAd.load(
                context,
                context.getString(R.string.interstitial_id),
                AdRequest.Builder().build(),
                AdLoadCallback()
            )
        }

        /** Keeps a loaded ad in interstitialAd. */
        class AdLoadCallback : InterstitialAdLoadCallback() {
            override fun onAdLoaded(ad: InterstitialAd) {
                interstitialAd = ad
            }
        }
    }
}
