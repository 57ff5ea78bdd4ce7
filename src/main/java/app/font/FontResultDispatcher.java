package app.font;

import android.graphics.Typeface;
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
     * Never calls back inline. Both outcomes are posted to the handler, so the callback runs on
     * that handler's thread.
     */
    public final void dispatchResult(FontRequestTask.FontRequestResult result) {
        // RESULT_OK (0) means success. Any other value is passed on unchanged as the error code.
        if (result.statusCode == FontsContractCompat.FontRequestCallback.RESULT_OK) {
            Typeface typeface = result.typeface;
            Handler handler = this.handler;
            FontResultCallback fontResultCallback = this.callback;
            handler.post(new FontSuccessRunnable(fontResultCallback, typeface));
        } else {
            Handler handler = this.handler;
            FontResultCallback fontResultCallback = this.callback;
            handler.post(new FontFailureRunnable(fontResultCallback, result.statusCode));
        }
    }
}
