/*
 * Delivers a font-request failure on whatever thread runs it: run casts the stored callback to
 * TypefaceLoader.FontRequestHolder and, when its requestCallback is set, passes the stored error
 * code to onTypefaceRequestFailed; a null requestCallback makes it a no-op.
 */
package app.font;

import androidx.core.provider.FontsContractCompat;
import runtime.FontResultCallback;
import typeface.TypefaceLoader;

public final class FontFailureRunnable implements Runnable {
    public final FontResultCallback callback;
    public final int errorCode;

    public FontFailureRunnable(FontResultCallback callback, int errorCode) {
        this.callback = callback;
        this.errorCode = errorCode;
    }

    @Override
    public final void run() {
        TypefaceLoader.FontRequestHolder fontRequestHolder = (TypefaceLoader.FontRequestHolder) this.callback;
        FontsContractCompat.FontRequestCallback fontRequestCallback = fontRequestHolder.requestCallback;
        if (fontRequestCallback != null) {
            fontRequestCallback.onTypefaceRequestFailed(this.errorCode);
        }
    }
}
