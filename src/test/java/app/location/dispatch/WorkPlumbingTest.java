package app.location.dispatch;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.net.NetworkCapabilities;
import android.net.NetworkRequest;
import android.os.Looper;
import androidx.concurrent.futures.ResolvableFuture;
import androidx.work.WorkerParameters;
import app.callbacks.DispatchRunnable;
import app.callbacks.GeofenceContextHandler;
import app.callbacks.TaskResultHandler;
import constrainttrackers.ConstraintTracker;
import coroutinecontext.TaskContext;
import coroutines.CoroutineJob;
import kotlinx.coroutines.CoroutineStart;
import executors.SerialExecutor;
import functions.NoArgFunction;
import futures.CallbackToFutureAdapter;
import futures.CompletableFutureHolder;
import futures.CompletionHandler;
import java.io.File;
import java.nio.file.Files;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;
import model.WorkSpec;
import model.WorkSpecId;
import nearby.bridge.CommonUtils;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import scheduling.StartStopToken;
import scheduling.WorkSpecHolder;
import sqlite.DatabaseWrapper;
import sqlite.OpenHelper;
import sqlite.OpenHelperConfiguration;
import suspendable.SuspendBlock;
import support.DatabaseCallback;
import com.google.common.util.concurrent.ListenableFuture;

@RunWith(RobolectricTestRunner.class)
public class WorkPlumbingTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final ArrayList<Object> got = new ArrayList<>();
    private final ArrayDeque<Runnable> q = new ArrayDeque<>();
    /**
     * Tasks wait in q until the test polls and runs them, so each test controls exactly when work
     * happens.
     */
    private final Executor ex = q::add;
    private androidx.work.impl.WorkManagerImpl wm;

    /**
     * Succeeds at once only when input "ok" is 1. Otherwise it stays running until stopped, then
     * fails and records its id.
     */
    public static class W extends androidx.work.ListenableWorker {
        /**
         * Static, so ids pile up across tests in this class; assertions use contains, not
         * equality.
         */
        static final ArrayList<String> stopped = new ArrayList<>();
        final ResolvableFuture f = ResolvableFuture.create();
        public W(Context c, WorkerParameters p) { super(c, p); }
        @Override public ListenableFuture startWork() {
            if (getInputData().getInt("ok", 0) == 1) f.set(new Result.Success());
            return f;
        }
        @Override public void onStopped() { stopped.add(getId().toString()); f.set(new Result.Failure()); }
    }

    /**
     * The first call fetches the WorkManager and adds one listener, which records [WorkSpecId,
     * reschedule flag] per finished run. Work is enqueued under the unique name given.
     */
    private String enq(String name, int ok) {
        if (wm == null) {
            wm = androidx.work.impl.WorkManagerImpl.getInstance(app);
            wm.processor.executionListeners.add((id, re) -> got.add(List.of(id, re)));
        }
        androidx.work.OneTimeWorkRequest.Builder b = new androidx.work.OneTimeWorkRequest.Builder(W.class);
        b.workSpec.input = new androidx.work.Data(Map.of("ok", ok));
        androidx.work.OneTimeWorkRequest r = b.build();
        // Later work with the same name cancels the earlier unfinished work under that name, as
        // the replacing test shows.
        new androidx.work.impl.WorkContinuationImpl(wm, name, 1, List.of(r)).enqueue();
        shadowOf(Looper.getMainLooper()).idle();
        return r.spec.id;
    }

    private int state(String id) { return wm.database.workSpecDao().getState(id); }

    @Test
    public void enqueuedWorkRunsAndIsReportedToListeners() {
        String id = enq("a", 1);
        assertEquals(2, state(id));
        assertEquals(List.of(List.of(new WorkSpecId(id, 0), false)), got);
        // Once the run has been reported, no holder remains for the id.
        assertNull(wm.processor.findHolder(id));
    }

    @Test
    public void unreadableResultReschedulesAndKeepsNewerHolder() {
        String id = enq("b", 0);
        WorkSpecHolder running = wm.processor.findHolder(id);
        WorkSpec old = new WorkSpec(id, W.class.getName());
        // Generation 2 differs from the running holder's generation 0.
        old.generation = 2;
        ResolvableFuture failed = ResolvableFuture.create();
        failed.setException(new Exception());
        new DispatchTask(wm.processor, new CompletableFutureHolder(failed), new WorkSpecHolder(app, wm.database, old), 7).run();
        // A result future that failed is reported with reschedule true and the finishing spec's
        // generation.
        assertEquals(List.of(List.of(new WorkSpecId(id, 2), true)), got);
        // The finishing holder is not the registered one, so the running holder for the same id
        // stays.
        assertSame(running, wm.processor.findHolder(id));
    }

    @Test
    public void missingOrRunningWorkIsReportedWithoutReschedule() {
        String id = enq("c", 0);
        wm.launcher.startWork(new StartStopToken(new WorkSpecId("none", 0)), null);
        // Enqueueing an id that is already running returns false and leaves it running.
        assertFalse(wm.processor.enqueue(new StartStopToken(new WorkSpecId(id, 0)), null));
        shadowOf(Looper.getMainLooper()).idle();
        // Both the running id and the unknown "none" id are reported with reschedule false, and
        // only once the main looper has run.
        assertEquals(List.of(List.of(new WorkSpecId(id, 0), false), List.of(new WorkSpecId("none", 0), false)), got);
        assertEquals(1, state(id));
    }

    @Test
    public void replacingUniqueWorkCancelsOnlyItsUnfinishedWork() {
        // Order matters: "done" has finished and "other" uses another name, so the second "n" may
        // cancel only "first".
        String done = enq("n", 1), first = enq("n", 0), other = enq("m", 0), second = enq("n", 0);
        assertEquals(5, state(first));
        assertTrue(W.stopped.contains(first));
        assertEquals(2, state(done));
        assertEquals(1, state(other));
        assertEquals(1, state(second));
    }

    @Test
    public void trackerChangeReachesListenersOnMainLooper() {
        ConstraintTracker<Boolean> t = new ConstraintTracker<>() {
            @Override public Boolean readSystemState() { return false; }
        };
        // A new listener gets the current state (false here) at once. A later setState reaches it
        // only through the main looper.
        t.addListener(got::add);
        t.setState(true);
        assertEquals(List.of(false), got);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of(false, true), got);
    }

    @Test
    public void serialExecutorRunsInOrderAndDrainsAfterFailure() {
        // Only one task at a time is handed to the underlying executor; the next follows when the
        // current one ends, even by throwing.
        SerialExecutor s = new SerialExecutor(q::add);
        Runnable boom = () -> { throw new IllegalStateException(); };
        s.execute(boom);
        s.execute(() -> got.add("b"));
        s.execute(() -> got.add("c"));
        assertEquals(1, q.size());
        // Although boom threw, "b" has now been handed on, so q holds one task again.
        assertThrows(IllegalStateException.class, () -> q.poll().run());
        // kind 22 (nothing creates it): the same drain with swapped arguments
        assertThrows(NullPointerException.class, () -> new DispatchRunnable(null, 22, s).run());
        // A null task throws before anything more is handed on.
        assertEquals(1, q.size());
        assertThrows(IllegalStateException.class, () -> new DispatchRunnable(boom, 22, s).run());
        // A throwing task still hands on the next one, so "b" and "c" both wait.
        assertEquals(2, q.size());
        q.poll().run();
        q.poll().run();
        assertEquals(List.of("b", "c"), got);
    }

    @Test
    public void blockRunsOnExecutorUnlessCancelledAndFailuresReachFuture() throws Exception {
        // The block runs only when the queued task runs. Its return value completes the future,
        // and a thrown exception becomes the cause of ExecutionException.
        ListenableFuture f = CallbackToFutureAdapter.getFuture(new TaskResultHandler(ex, "l", (NoArgFunction) () -> 42, 0));
        assertFalse(f.isDone());
        q.poll().run();
        assertEquals(42, f.get());
        f = CallbackToFutureAdapter.getFuture(new TaskResultHandler(ex, "l", (NoArgFunction) () -> { throw new IllegalStateException(); }, 0));
        q.poll().run();
        ListenableFuture failed = f;
        assertTrue(assertThrows(ExecutionException.class, failed::get).getCause() instanceof IllegalStateException);
        f = CallbackToFutureAdapter.getFuture(new TaskResultHandler(ex, "l", (NoArgFunction) () -> got.add("ran"), 0));
        // Cancelled before its task runs, the block never executes.
        f.cancel(true);
        q.poll().run();
        assertTrue(got.isEmpty());
        // kind 6 (nothing creates it): the same guarded run for function references
        CompletionHandler h = new CompletionHandler(), skipped = new CompletionHandler();
        new DispatchTask(new AtomicBoolean(), h, (NoArgFunction) () -> 7).run();
        // With the flag already true, the block is skipped and its future is never completed.
        new DispatchTask(new AtomicBoolean(true), skipped, (NoArgFunction) () -> 8).run();
        assertEquals(7, h.future.get());
        assertFalse(skipped.future.isDone());
    }

    @Test
    public void coroutineFormCompletesWithBlockAndCancelCancelsJob() throws Exception {
        ListenableFuture f = CallbackToFutureAdapter.getFuture(new TaskResultHandler(new TaskContext(new CoroutineJob(null), q::add), CoroutineStart.DEFAULT, (SuspendBlock) (a, b) -> "v"));
        q.poll().run();
        assertEquals("v", f.get());
        CoroutineJob job = new CoroutineJob(null);
        f = CallbackToFutureAdapter.getFuture(new TaskResultHandler(new TaskContext(job, q::add), CoroutineStart.DEFAULT, (SuspendBlock) (a, b) -> got.add("ran")));
        // Cancelling the future cancels the coroutine job, and the block does not run.
        f.cancel(true);
        q.poll().run();
        assertTrue(job.isCancelled());
        assertTrue(got.isEmpty());
        // A block that is not a SuspendBlock is refused with ClassCastException.
        assertThrows(ClassCastException.class, () -> new TaskResultHandler(new TaskContext(job, q::add), CoroutineStart.DEFAULT, (a, b) -> null));
    }

    @Test
    public void workDatabaseFilesMoveToNoBackupDirectory() throws Exception {
        File old = app.getDatabasePath("androidx.work.workdb"), moved = new File(app.getNoBackupFilesDir(), old.getName());
        old.getParentFile().mkdirs();
        Files.writeString(new File(old + "-wal").toPath(), "wal");
        // With only a "-wal" file and no main database, nothing is moved.
        CommonUtils.migrateWorkDatabase(app);
        assertFalse(new File(moved + "-wal").exists());
        Files.writeString(old.toPath(), "main");
        Files.writeString(moved.toPath(), "stale");
        // Once the main file exists, getInstance moves it together with its "-wal" file, replacing
        // the stale copy and deleting the old one.
        androidx.work.impl.WorkManagerImpl.getInstance(app);
        assertFalse(old.exists());
        assertEquals("main", Files.readString(moved.toPath()));
        assertEquals("wal", Files.readString(new File(moved + "-wal").toPath()));
    }

    @Test
    public void networkRequestSkipsBadCapabilityButNotBadTransport() {
        NetworkRequest r = CommonUtils.buildNetworkRequest(new int[]{NetworkCapabilities.NET_CAPABILITY_NOT_METERED, 99},
                new int[]{NetworkCapabilities.TRANSPORT_WIFI}).request;
        assertTrue(r.hasCapability(NetworkCapabilities.NET_CAPABILITY_NOT_METERED));
        assertTrue(r.hasTransport(NetworkCapabilities.TRANSPORT_WIFI));
        assertThrows(IllegalArgumentException.class, () -> CommonUtils.buildNetworkRequest(new int[0], new int[]{99}));
    }

    @Test
    public void namedDatabaseOpensInNoBackupDirAndReusesSessionPerDatabase() {
        // Array holder lets the anonymous callback hand the created wrapper back.
        DatabaseWrapper[] created = new DatabaseWrapper[1];
        DatabaseCallback cb = new DatabaseCallback(1) {
            @Override public void onCreate(DatabaseWrapper w) { created[0] = w; }
            @Override public void onUpgrade(DatabaseWrapper w, int o, int n) {}
        };
        GeofenceContextHandler factory = new GeofenceContextHandler(app);
        OpenHelper h = factory.createDatabase(new OpenHelperConfiguration(app, "t.db", cb));
        DatabaseWrapper w = h.getDatabase();
        assertSame(created[0], w);
        // The same wrapper is returned until close; after close a new one is opened, and a second
        // close does not throw.
        assertSame(w, h.getDatabase());
        assertTrue(new File(app.getNoBackupFilesDir(), "t.db").exists());
        h.close();
        assertNotSame(w, h.getDatabase());
        h.close();
        assertThrows(IllegalArgumentException.class, () -> factory.createDatabase(new OpenHelperConfiguration(app, "", cb)));
    }
}
