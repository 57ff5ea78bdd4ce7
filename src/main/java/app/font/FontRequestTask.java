package app.font;

import android.graphics.Typeface;

public final class FontRequestTask {
    /**
     * Outcome of a font request: the typeface, or a non-zero status code when it failed.
     */
    public static final class FontRequestResult {
        public final Typeface typeface;
        public final int statusCode;

        public FontRequestResult(Typeface typeface, int statusCode) {
            this.typeface = typeface;
            this.statusCode = statusCode;
        }
    }
}
