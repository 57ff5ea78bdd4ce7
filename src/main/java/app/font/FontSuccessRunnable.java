/*
 * Delivers a retrieved typeface on whatever thread runs it, as the success counterpart of
 * FontFailureRunnable: run casts the stored callback to TypefaceLoader.FontRequestHolder and hands
 * the typeface to onTypefaceRetrieved on its requestCallback, doing nothing when requestCallback
 * is null.
 */
package app.font;

import android.graphics.Typeface;

import androidx.core.provider.FontsContractCompat;
import runtime.FontResultCallback;
import typeface.TypefaceLoader;

public final class FontSuccessRunnable implements Runnable {
    public final FontResultCallback callback;
    public final Typeface typeface;

    public FontSuccessRunnable(FontResultCallback callback, Typeface typeface) {
        this.callback = callback;
        this.typeface = typeface;
    }

    @Override
    public final void run() {
        TypefaceLoader.FontRequestHolder fontRequestHolder = (TypefaceLoader.FontRequestHolder) this.callback;
        FontsContractCompat.FontRequestCallback fontRequestCallback = fontRequestHolder.requestCallback;
        if (fontRequestCallback != null) {
            fontRequestCallback.onTypefaceRetrieved(this.typeface);
        }
    }
}
