package typeface;

import res.ResourceFonts;
import runtime.FontResultCallback;

public final class TypefaceLoader {
    /**
     * The FontResultCallback of one request: it holds the request's own callback.
     */
    public static class FontRequestHolder implements FontResultCallback {
        public final ResourceFonts.FontRequestCallback requestCallback;

        public FontRequestHolder(ResourceFonts.FontRequestCallback requestCallback) {
            this.requestCallback = requestCallback;
        }
    }
}
