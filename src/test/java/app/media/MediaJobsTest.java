/*
 * Robolectric tests for the media job classes. They check backoff deadlines against the wall
 * clock, the boot-clock stamp on labels, and the exact log text that Logger and LogTarget produce
 * for each overload. They also check how ResultTask reads a session's preferences and how it hands
 * headers and routes to a Completion on the dispatcher thread. Log output is read back through
 * ShadowLog by tag, so each test writes under its own tag to keep its messages apart.
 */
package app.media;

import static org.junit.Assert.*;

import android.content.Context;
import android.os.Bundle;
import android.os.SystemClock;
import android.util.Log;

import java.time.Clock;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class MediaJobsTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final Host host = new Host(Clock.systemUTC());

    private static List<String> messages(String tag) {
        // Returns only the message text, in the order written, for the given tag.
        return ShadowLog.getLogsForTag(tag).stream().map(item -> item.msg).toList();
    }

    @Test
    public void backoffDoublesUpToTheCap() {
        BackoffTimer timer = new BackoffTimer(host);
        assertBetween(1000, timer);
        // At 4 attempts the expected backoff is 5000, the max_backoff default in Keys, while the
        // first call expects the 1000 initial_backoff default.
        timer.attempts = 4;
        assertBetween(5000, timer);
        assertThrows(NullPointerException.class, () -> new BackoffTimer(null));
    }

    private static void assertBetween(long backoff, BackoffTimer timer) {
        long before = System.currentTimeMillis();
        long deadline = timer.computeDeadline();
        // The deadline must fall between the two wall-clock reads plus the backoff; Host's system
        // UTC clock uses the same millisecond base as System.currentTimeMillis.
        assertTrue(deadline >= before + backoff && deadline <= System.currentTimeMillis() + backoff);
    }

    @Test
    public void labelIsStampedWithTheBootClock() {
        // Exact equality requires the boot clock not to advance between the constructor's read and
        // this one.
        assertEquals(SystemClock.elapsedRealtime(), new TimedLabel(host, "a").createdAt);
    }

    @Test
    public void deferredTaskPreparesBeforeFinishing() {
        Owner owner = new Owner(null, new Logger(new LogTarget("jobs"), Log.INFO, false, false));
        new DeferredTask(owner, new Job("sync"), 250L, true, 1).run();
        // Arguments follow the message, separated by spaces, so the delay and flag print as 250
        // and true after the job name.
        assertEquals(List.of("Preparing job sync", "Finishing job sync 250 true"), messages("jobs"));
        // A Logger built with no arguments makes running the task throw NullPointerException.
        Owner broken = new Owner(null, new Logger());
        assertThrows(NullPointerException.class, () -> new DeferredTask(broken, new Job("x"), 1L, false, 0).run());
    }

    @Test
    public void loggerFormsPutTheMessageFirst() {
        // Level WARN, no stack trace, thread-name prefix on.
        Logger logger = new Logger(new LogTarget("log"), Log.WARN, false, true);
        logger.log("one");
        logger.logObject("two", 2);
        logger.logTwo("a", "b", "three");
        logger.logThree("four", 1, null, 3);
        String thread = Thread.currentThread().getName() + ": ";
        // logTwo takes the message last yet prints it first; the null in logThree is skipped,
        // giving "four 1 3".
        assertEquals(List.of(thread + "one", thread + "two 2", thread + "three a b", thread + "four 1 3"), messages("log"));
        assertEquals(Log.WARN, ShadowLog.getLogsForTag("log").get(0).type);
        new Logger(new LogTarget("stack"), Log.INFO, true, false).log("s");
        // With the stack flag on, a newline and a fresh Throwable's trace follow the message.
        assertTrue(messages("stack").get(0).startsWith("s\njava.lang.Throwable"));
    }

    @Test
    public void resultTaskReadsTheSessionsSettings() {
        Owner owner = new Owner(new Engine(context, "session-1"), new Logger());
        // Expected values follow kinds 0 to 4, which line up with the lookup, fetch, query,
        // resolve and load defaults while the session's file is empty.
        assertArrayEquals(new Object[] {"", 0L, 0, 0.0, false}, readSettings(owner));
        context.getSharedPreferences("session-1", Context.MODE_PRIVATE).edit()
            .putString("lookup", "found").putLong("fetch", 7L).putInt("query", 3).putBoolean("load", true).commit();
        // resolve keeps 0.0 because nothing is saved under its name.
        assertArrayEquals(new Object[] {"found", 7L, 3, 0.0, true}, readSettings(owner));
    }

    private static Object[] readSettings(Owner owner) {
        Object[] values = new Object[5];
        for (int kind = 0; kind < 5; kind++) {
            AtomicReference slot = new AtomicReference();
            // Kinds 0 to 4 must fill the slot before run returns, since it is read right
            // afterwards without waiting.
            new ResultTask(owner, slot, kind).run();
            values[kind] = slot.get();
        }
        return values;
    }

    @Test
    public void resultTaskHandsHeadersAndRouteToACompletion() throws InterruptedException {
        Engine engine = new Engine(context, "s");
        engine.request.token = new Token();
        engine.request.token.headers.put("Accept", "text/plain");
        Owner owner = new Owner(engine, new Logger());
        AtomicReference headers = awaitSlot(owner, 5);
        assertEquals("text/plain", ((Bundle) headers.get()).getString("Accept"));
        assertEquals(ClientType.SGTM_CLIENT, ((Route) awaitSlot(owner, 6).get()).clientType);
        Engine bare = new Engine(context, "t");
        // A request without a token still yields a Bundle, an empty one, and the null logger is
        // never touched on this path.
        assertTrue(((Bundle) awaitSlot(new Owner(bare, null), 5).get()).isEmpty());
        // The counter starts at 0 and increments before returning, so 2 means the kind-5 run took
        // exactly one ticket first.
        assertEquals(2, bare.dispatcher().newTicket(true).number);
    }

    private static AtomicReference awaitSlot(Owner owner, int kind) throws InterruptedException {
        AtomicReference slot = new AtomicReference();
        // Holding the slot's monitor from before run until wait means the dispatcher's Completion
        // cannot set and notify before this thread waits.
        synchronized (slot) {
            new ResultTask(owner, slot, kind).run();
            // wait releases the monitor for the Completion; the 5000 ms timeout limits the hang if
            // nothing is posted, leaving the slot null.
            slot.wait(5000);
        }
        return slot;
    }
}
