/*
 * Exercises BaseFuture with FutureUtils.getUninterruptibly: a set from another thread wakes a
 * blocked get, listeners run whether added before or after completion, a second set is refused,
 * and a pending or failed future is reported to the caller.
 */
package app.support;

import static org.junit.Assert.*;

import java.io.IOException;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutionException;

import org.junit.Test;

import futures.BaseFuture;

public class FuturesTest {
    @Test
    public void setFromAnotherThreadWakesGetAndRunsListeners() throws Exception {
        BaseFuture future = new BaseFuture();
        List ran = new CopyOnWriteArrayList();
        // Runnable::run runs each listener on whichever thread triggers it, so this one runs
        // during set and the later one inside addListener.
        future.addListener(() -> ran.add("before"), Runnable::run);
        Thread getter = Thread.currentThread();
        Thread setter = new Thread(() -> {
            // Sets only once get has parked this test's thread.
            while (getter.getState() != Thread.State.WAITING) {
                Thread.onSpinWait();
            }
            future.set("done");
        });
        setter.start();
        assertEquals("done", future.get());
        setter.join();
        future.addListener(() -> ran.add("after"), Runnable::run);
        assertEquals(List.of("before", "after"), ran);
        // The first value stays; a repeat set returns false and changes nothing.
        assertFalse(future.set("again"));
        assertEquals("done", FutureUtils.getUninterruptibly(future));
    }

    @Test
    public void getUninterruptiblyRefusesPendingAndPassesFailure() {
        BaseFuture future = new BaseFuture();
        String message = assertThrows(IllegalStateException.class, () -> FutureUtils.getUninterruptibly(future)).getMessage();
        assertTrue(message, message.startsWith("Future was expected to be done: futures.BaseFuture@"));
        assertTrue(message, message.endsWith("[status=PENDING]"));
        IOException cause = new IOException();
        future.setException(cause);
        // The failure comes back wrapped in ExecutionException with the very IOException as its
        // cause.
        assertSame(cause, assertThrows(ExecutionException.class, () -> FutureUtils.getUninterruptibly(future)).getCause());
    }
}
