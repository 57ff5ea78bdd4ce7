/*
 * Checks EventLoop's task queue and use count: tasks run one per runNextTask in queue order, even
 * as the queue wraps and grows, and dropping the use count to zero or below calls shutdown.
 */
package eventloop;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.List;
import org.junit.Test;

public class EventLoopTest {
    /**
     * Counts shutdown calls made through the overriding loop below.
     */
    int shutdowns;
    final List<Integer> log = new ArrayList<>();
    final EventLoop loop = new EventLoop() {
        @Override public void shutdown() { shutdowns++; }
    };

    void enqueue(int from, int to) {
        for (int i = from; i < to; i++) {
            int n = i;
            // Each task logs its own number, so the log shows the order tasks ran in.
            loop.enqueue((EventTask<Object>) () -> log.add(n));
        }
    }

    void drainExpecting(int from, int to) {
        log.clear();
        // runNextTask returns false once no task is left, which ends the drain.
        while (loop.runNextTask()) { }
        List<Integer> want = new ArrayList<>();
        for (int i = from; i < to; i++) want.add(i);
        assertEquals(want, log);
    }

    @Test
    public void runsTasksInOrder() {
        assertFalse(loop.runNextTask());
        enqueue(0, 3);
        drainExpecting(0, 3);
        assertFalse(loop.runNextTask());
    }

    @Test
    public void keepsOrderAcrossWrapAndGrowth() {
        enqueue(0, 10);
        drainExpecting(0, 10);
        enqueue(10, 20); // tail and then head wrap past slot 15
        drainExpecting(10, 20);
        // Forty tasks queued at once force the queue to grow with its contents wrapped.
        enqueue(20, 60); // grows twice, first with the head at slot 4
        drainExpecting(20, 60);
    }

    @Test
    public void useCountShutdownAndRelease() {
        assertFalse(loop.isReleased());
        loop.incrementUseCount(true);
        // isReleased turns true after an unconfined use is counted.
        assertTrue(loop.isReleased());
        loop.decrementUseCount(true); // count 0, but only unconfined use: no shutdown
        assertEquals(0, shutdowns);
        loop.incrementUseCount(false);
        loop.incrementUseCount(false);
        loop.decrementUseCount(false); // one plain use released, one still held
        assertEquals(1, loop.getUseCount());
        assertEquals(0, shutdowns);
        loop.incrementUseCount(true);
        loop.decrementUseCount(true); // count 1 is still above 0
        // Adding and removing an unconfined use turns isReleased back to false.
        assertFalse(loop.isReleased());
        assertEquals(0, shutdowns);
        loop.decrementUseCount(false); // exactly 0
        assertEquals(1, shutdowns);
        loop.decrementUseCount(false); // below 0
        assertEquals(2, shutdowns);
    }
}
