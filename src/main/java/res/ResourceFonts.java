package res;

import android.graphics.Typeface;

public final class ResourceFonts {
    /**
     * Told the outcome of a font request.
     */
    public interface FontRequestCallback {
        void onTypefaceRetrieved(Typeface typeface);

        void onTypefaceRequestFailed(int reason);
    }
}
