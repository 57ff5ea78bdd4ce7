/*
 * Checks that FontResultDispatcher hands results to its handler: with the handler thread's looper
 * paused, three results are dispatched, nothing may arrive until the looper is idled, and then
 * each reaches the callback in order on that thread.
 */
package app.font;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Typeface;
import android.os.Handler;
import android.os.HandlerThread;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import androidx.core.provider.FontsContractCompat;
import typeface.TypefaceLoader;

@RunWith(RobolectricTestRunner.class)
public class FontResultDispatcherTest {
    @Test
    public void deliversOnHandlerThreadOnlyWhenLooperRuns() throws Exception {
        HandlerThread ht = new HandlerThread("font");
        ht.start();
        // A paused Robolectric looper keeps posted messages queued until idle runs them.
        shadowOf(ht.getLooper()).pause();
        List<Object> got = new CopyOnWriteArrayList<>();
        FontsContractCompat.FontRequestCallback cb = new FontsContractCompat.FontRequestCallback() {
            @Override public void onTypefaceRetrieved(Typeface t) { got.add(t); got.add(Thread.currentThread()); }
            @Override public void onTypefaceRequestFailed(int r) { got.add(r); got.add(Thread.currentThread()); }
        };
        FontResultDispatcher d = new FontResultDispatcher(
                new TypefaceLoader.FontRequestHolder(cb), new Handler(ht.getLooper()));
        d.dispatchResult(new FontRequestTask.FontRequestResult(Typeface.DEFAULT, 0));
        d.dispatchResult(new FontRequestTask.FontRequestResult(Typeface.DEFAULT, -3));
        // Status 0 must come back as success with the typeface; -3 and 1, both non-zero, as
        // failures with their code, though a typeface is set.
        d.dispatchResult(new FontRequestTask.FontRequestResult(Typeface.DEFAULT, 1));
        assertTrue(got.isEmpty());
        shadowOf(ht.getLooper()).idle();
        // HandlerThread is a Thread, so currentThread inside each callback equals ht.
        assertEquals(List.of(Typeface.DEFAULT, ht, -3, ht, 1, ht), got);
        ht.quit();
    }
}
