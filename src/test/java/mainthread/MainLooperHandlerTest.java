/*
 * Checks the main looper handler and its coroutine dispatchers: the handler is asynchronous on its
 * looper, the main dispatcher posts work to the main looper from any thread, and only the
 * immediate dispatcher runs work in place when already on main.
 */
package mainthread;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.GlobalScope;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainLooperHandlerTest {
    final Looper main = Looper.getMainLooper();
    /**
     * Written by the coroutine and read by the test thread.
     */
    volatile Thread seen;

    void launch(CoroutineContext d) {
        // Launches a coroutine that records the thread it runs on.
        BuildersKt.launch(GlobalScope.INSTANCE, d, CoroutineStart.DEFAULT,
                (scope, cont) -> { seen = Thread.currentThread(); return Unit.INSTANCE; });
    }

    @Test
    public void createHandlerIsAsyncOnLooper() {
        Handler h = MainLooperHandler.createHandler(main);
        assertSame(main, h.getLooper());
        Message m = Message.obtain(h, () -> { });
        h.sendMessage(m);
        // The message becomes asynchronous only because the handler marks it when sending.
        assertTrue(m.isAsynchronous());
    }

    @Test
    public void mainDispatcherRunsOnMainLooper() throws Exception {
        // Launched from a thread other than main, to see where the work is sent.
        Thread t = new Thread(() -> launch(MainLooperHandler.INSTANCE.getMainDispatcher()));
        t.start();
        t.join();
        // Nothing runs until the main looper is idled.
        assertNull(seen);
        shadowOf(main).idle();
        assertSame(main.getThread(), seen);
    }

    @Test
    public void onlyImmediateRunsInPlaceOnMain() {
        MainDispatcher d = MainLooperHandler.INSTANCE.getMainDispatcher();
        launch(d);
        assertNull(seen);
        shadowOf(main).idle();
        assertSame(main.getThread(), seen);
        seen = null;
        // The immediate dispatcher runs at once on main, with no idle needed.
        launch(d.getImmediate());
        assertSame(main.getThread(), seen);
    }
}
