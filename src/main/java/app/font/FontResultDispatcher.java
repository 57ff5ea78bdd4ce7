/*
 * Moves a finished font request onto the handler's thread, wrapping the outcome in a
 * FontSuccessRunnable or FontFailureRunnable bound to the stored callback.
 */
package app.font;

import android.os.Handler;

import androidx.core.provider.FontsContractCompat;

import runtime.FontResultCallback;

public final class FontResultDispatcher {
    public final FontResultCallback callback;
    public final Handler handler;

    public FontResultDispatcher(FontResultCallback callback, Handler handler) {
        this.callback = callback;
        this.handler = handler;
    }

    /**
     * Returns right after posting; the callback runs later, when the handler's Looper reaches the
     * message.
     */
    public final void dispatchResult(FontRequestTask.FontRequestResult result) {
        // RESULT_OK (0) means success. Any other value is passed on unchanged as the error code.
        if (result.statusCode == FontsContractCompat.FontRequestCallback.RESULT_OK) {
            handler.post(new FontSuccessRunnable(callback, result.typeface));
        } else {
            handler.post(new FontFailureRunnable(callback, result.statusCode));
        }
    }
}
