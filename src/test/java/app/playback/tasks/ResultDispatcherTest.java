/*
 * Tests ResultDispatcher, whose behaviour is picked by the integer kind given to its constructor.
 * Each check builds a fresh dispatcher through d and calls one entry point: test, apply, then with
 * a plain object or with a Task, run, getInstallerName or collectComponents. The Task inputs come
 * from Tasks.forResult or Tasks.forException, so each one is already complete when then receives
 * it, and the return value can be checked at once. Robolectric provides the Android pieces these
 * paths touch, namely ShadowLog for the log checks and the package manager for the installer name.
 */
package app.playback.tasks;

import static org.junit.Assert.*;

import auth.IssuedToken;
import com.google.android.gms.tasks.*;
import com.google.firebase.components.ComponentRegistrar;
import completion.Completed;
import documents.StoredDocument;
import failures.ExpectedFailure;
import flows.*;
import install.InstallationEntry;
import java.util.List;
import messages.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowLog;
import proto.*;
import reactive.OptionalResult;
import results.ValueResult;
import rpc.*;
import store.*;
import tokens.*;

@RunWith(RobolectricTestRunner.class)
public class ResultDispatcherTest {
    /**
     * The tests use assertSame on this exception to prove that the exact instance is passed on or
     * wrapped.
     */
    Exception boom = new Exception("boom");
    /**
     * This Task is already failed with boom and is shared by every case that needs a failing
     * input.
     */
    Task failed = Tasks.forException(boom);

    static ResultDispatcher d(int kind) {
        return new ResultDispatcher(kind);
    }

    /**
     * Casts then's return to Task and reads getResult, so this helper fits only the kinds whose
     * then returns a Task that succeeded. getResult throws on a failed Task.
     */
    static Object task(int kind, Task task) {
        return ((Task) d(kind).then(task)).getResult();
    }

    /**
     * An Exception becomes a failed Task and any other value a successful one. The helper then
     * requires then to throw StoreException and returns it, so the caller can check its code or
     * cause.
     */
    static StoreException storeError(int kind, Object value) {
        Task task = value instanceof Exception ? Tasks.forException((Exception) value) : Tasks.forResult(value);
        return assertThrows(StoreException.class, () -> d(kind).then(task));
    }

    @Test
    public void test() {
        // Kind 22 accepts false and kind 0 rejects true. Kind 23 accepts an entry whose id is "i"
        // and rejects one whose id is empty, with the same token in both.
        assertTrue(d(22).test(false));
        assertFalse(d(0).test(true));
        assertTrue(d(23).test(new InstallationEntry("i", new IssuedToken("t"))));
        assertFalse(d(23).test(new InstallationEntry("", new IssuedToken("t"))));
    }

    @Test
    public void apply() {
        List list = List.of(1);
        // Kinds 17 and 19 return the wrapped list instance itself, and kind 18 wraps the input in
        // an IterableSource.
        assertSame(list, d(17).apply(new FetchResponse(list)));
        assertSame(list, d(19).apply(new StoredList(list)));
        assertSame(list, ((IterableSource) d(18).apply(list)).source);
        // Kind 18 refuses null with the message "source is null".
        assertEquals("source is null", assertThrows(NullPointerException.class, () -> d(18).apply(null)).getMessage());
        var card = new Message(new Content(ContentType.CARD));
        // Kind 20 wraps a CARD message in an OptionalResult but returns the EmptyResult singleton
        // for UNSET content.
        assertSame(card, ((OptionalResult) d(20).apply(card)).value);
        assertSame(EmptyResult.INSTANCE, d(20).apply(new Message(new Content(ContentType.UNSET))));
        // Kind 25 maps the given exception to the Completed singleton, and kind 0 casts its input,
        // so "x" fails with a ClassCastException.
        assertSame(Completed.INSTANCE, d(25).apply(boom));
        assertThrows(ClassCastException.class, () -> d(0).apply("x"));
    }

    @Test
    public void thenObject() {
        // then(Object) with kind 4 returns a Task whose TokenResult carries the token from the
        // TokenData.
        assertEquals("t", ((TokenResult) d(4).then((Object) new TokenData("t")).getResult()).token);
    }

    @Test
    public void thenTask() {
        assertEquals("t", ((TokenResponse) task(2, Tasks.forResult(new IssuedToken("t")))).token);
        // Kind 3 turns a failure into a successful TokenResponse whose error has boom as its
        // cause.
        assertSame(boom, ((TokenResponse) task(3, failed)).error.getCause());
        // Kind 9 unwraps the token string on success. On failure it returns a Task that failed
        // with the same exception.
        assertEquals("t", task(9, Tasks.forResult(new TokenResponse("t", null))));
        assertSame(boom, ((Task) d(9).then(failed)).getException());
        // Kind 12 drops the result and yields null.
        assertNull(task(12, Tasks.forResult(1)));
        // On failure, kind 28 returns 403 and kind 0 returns -1 as plain values, not Tasks.
        assertEquals(403, d(28).then(failed));
        assertEquals(-1, d(0).then(failed));
    }

    @Test
    public void thenTaskReadsCache() {
        // Kind 11 returns a document built as (true, false) unchanged, returns null for (false,
        // true), and throws UNAVAILABLE for (false, false).
        var found = new StoredDocument(true, false);
        assertSame(found, d(11).then(Tasks.forResult(found)));
        assertNull(d(11).then(Tasks.forResult(new StoredDocument(false, true))));
        assertEquals(ErrorCode.UNAVAILABLE, storeError(11, new StoredDocument(false, false)).code);
    }

    @Test
    public void thenTaskMapsErrors() {
        // Kind 13 passes a null result through. Checked and unchecked status errors both become a
        // StoreException with the same code, and any other exception is kept as the cause.
        assertNull(d(13).then(Tasks.forResult(null)));
        assertEquals(ErrorCode.UNAVAILABLE, storeError(13, new CheckedStatusError(ErrorCode.UNAVAILABLE)).code);
        assertEquals(ErrorCode.UNAVAILABLE, storeError(13, new StatusError(ErrorCode.UNAVAILABLE)).code);
        assertSame(boom, storeError(13, boom).getCause());
        // Kind 14 unwraps a ValueResult, turns ExpectedFailure into null and rethrows any other
        // exception unchanged.
        assertEquals(2, d(14).then(Tasks.forResult(new ValueResult(2))));
        assertNull(d(14).then(Tasks.forException(new ExpectedFailure())));
        assertSame(boom, assertThrows(Exception.class, () -> d(14).then(failed)));
    }

    @Test
    public void run() {
        d(15).run();
        d(16).run();
        d(0).run();
        // Only the third DebugLog entry is checked, so the order of these runs and how many
        // entries each writes under that tag decide what sits at index 2.
        assertEquals("Wrote to cache", ShadowLog.getLogsForTag("DebugLog").get(2).msg);
    }

    @Test
    public void getInstallerName() {
        var context = RuntimeEnvironment.getApplication();
        // With no installer recorded the result is empty, and a space in the name becomes an
        // underscore: "a b" gives "a_b".
        assertEquals("", d(0).getInstallerName(context));
        context.getPackageManager().setInstallerPackageName(context.getPackageName(), "a b");
        assertEquals("a_b", d(0).getInstallerName(context));
    }

    @Test
    public void collectComponents() {
        List list = List.of();
        // Kind 0 returns the very list the registrar supplies.
        assertSame(list, d(0).collectComponents((ComponentRegistrar) () -> list));
    }
}
