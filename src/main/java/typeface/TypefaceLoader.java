package typeface;

import androidx.core.provider.FontsContractCompat;
import runtime.FontResultCallback;

public final class TypefaceLoader {
    /**
     * The FontResultCallback of one request: it holds the request's own callback.
     */
    public static class FontRequestHolder implements FontResultCallback {
        public final FontsContractCompat.FontRequestCallback requestCallback;

        public FontRequestHolder(FontsContractCompat.FontRequestCallback requestCallback) {
            this.requestCallback = requestCallback;
        }
    }
}
