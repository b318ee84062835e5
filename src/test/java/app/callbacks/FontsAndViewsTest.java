package app.callbacks;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.SharedElementCallback;
import android.content.*;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.*;
import android.view.*;
import android.view.inputmethod.*;
import android.widget.FrameLayout;
import androidx.fragment.app.*;
import java.io.*;
import java.util.*;
import java.util.concurrent.*;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import fonts.*;
import nearby.bridge.CommonUtils;

@RunWith(RobolectricTestRunner.class)
public class FontsAndViewsTest {
    final Application ctx = RuntimeEnvironment.getApplication();
    final List<Object> got = new ArrayList<>();

    void idle() { shadowOf(Looper.getMainLooper()).idle(); }

    /** Returns the load's executor thread, given time to end (it ends only once shut down). */
    Thread loadEmoji() throws Exception {
        CountDownLatch done = new CountDownLatch(1);
        Thread[] worker = new Thread[1];
        new startup.EmojiInitContext(ctx).load(new helpers.EmojiCompatCallback() {
            public void onLoaded(Typeface t) { }
            public void onFailed(Throwable t) { got.add(t.getMessage()); worker[0] = Thread.currentThread(); done.countDown(); }
        });
        assertTrue(done.await(5, TimeUnit.SECONDS));
        worker[0].join(3000);
        return worker[0];
    }

    @Test
    public void emojiLoadNeedsFontProviderAndShutsExecutor() throws Exception {
        // With no font provider installed, the load fails and its thread ends.
        assertFalse(loadEmoji().isAlive());
        // Registers a provider under the helper's authority, using the app's own package name.
        android.content.pm.ProviderInfo info = new android.content.pm.ProviderInfo();
        info.authority = helpers.EmojiFontHelper.AUTHORITY;
        info.name = info.packageName = ctx.getPackageName();
        shadowOf(ctx.getPackageManager()).addOrUpdateProvider(info);
        assertFalse(loadEmoji().isAlive());
        assertEquals("EmojiCompat font provider not available on this device.", got.get(0));
        // With the provider present, the load fails for a different reason, so the two messages
        // differ.
        assertNotEquals(got.get(0), got.get(1));
    }

    @Test
    public void fontCallbackAndTypefacesFromTempFile() throws Exception {
        new support.FontCallback() {
            public void onFontRetrieved(Typeface t) { got.add(t); }
        }.deliver(Typeface.MONOSPACE, null);
        // Runs whatever deliver posted to the main looper before checking.
        idle();
        assertEquals(List.of(Typeface.MONOSPACE), got);
        TypefaceCompatImpl impl = new TypefaceCompatImpl();
        FontEntry[] family = {new FontEntry(400, false, android.R.drawable.btn_default, null)};
        assertNotNull(impl.createFromFontFamily(ctx, new fontfamily.FamilyResource(family), ctx.getResources(), 0));
        // createFromResources returns null for this id.
        assertNull(impl.createFromResources(ctx, ctx.getResources(), 0x7f0fffff, null, 0));
        assertNotNull(impl.createFromStream(ctx, new ByteArrayInputStream(new byte[8])));
        // A stream that throws gives null, not an exception.
        assertNull(impl.createFromStream(ctx, new InputStream() { public int read() throws IOException { throw new IOException(); } }));
        File cache = ctx.getCacheDir();
        // Loading from a stream or family leaves no file behind in the cache dir.
        assertEquals(0, cache.list().length);
        // Replaces the cache dir with a plain file, so no temp file can be made there. The stream
        // and resource loads then return null.
        assertTrue(cache.delete() && cache.createNewFile());
        assertNull(impl.createFromStream(ctx, new ByteArrayInputStream(new byte[8])));
        assertNull(impl.createFromResources(ctx, ctx.getResources(), android.R.drawable.btn_default, null, 0));
        cache.delete();
        // An empty font list throws IllegalStateException instead of returning null.
        assertThrows(IllegalStateException.class, () -> impl.createFromFontInfo(ctx, List.of(), 0));
    }

    @Test
    public void bestFontWeighsWeightOverItalic() {
        FontEntry semi = new FontEntry(600, false, 0, null), boldIt = new FontEntry(700, true, 0, null), reg = new FontEntry(400, false, 0, null);
        TypefaceCompatImpl impl = new TypefaceCompatImpl();
        // The style asks for bold, weight 700. boldIt's exact weight beats semi's matching slant
        // 100 away.
        assertSame(boldIt, impl.findBestFont(new FontEntry[] {semi, boldIt, reg}, 1));
        // The style asks for italic at weight 400. reg's exact weight beats boldIt's slant 300
        // away. Of two equal entries, the first wins.
        assertSame(reg, impl.findBestFont(new FontEntry[] {semi, reg, new FontEntry(400, false, 0, null), boldIt}, 2));
        // An empty array gives null.
        assertNull(impl.findBestFont(new FontEntry[0], 0));
    }

    Activity activity() { return Robolectric.buildActivity(Activity.class).setup().get(); }

    final EditorInfo attrs = new EditorInfo();

    InputConnection editor(boolean consume) {
        Activity activity = activity();
        widget.ContentEditText view = new widget.ContentEditText(activity);
        // The listener takes PNG and any video. Returning null consumes the content, and returning
        // the payload leaves it unconsumed.
        view.setOnReceiveContentListener(new String[] {"image/png", "video/*"}, (v, payload) -> { got.add(payload); return consume ? null : payload; });
        activity.setContentView(view);
        // The view fills attrs, including the accepted MIME types.
        return view.onCreateInputConnection(attrs);
    }

    InputContentInfo image() {
        return new InputContentInfo(Uri.parse("content://m/1"), new ClipDescription("i", new String[] {"image/png"}), Uri.parse("https://e.com"));
    }

    @Test
    public void committedContentReachesViewWithGrantedInfo() {
        InputContentInfo info = image();
        Bundle opts = new Bundle();
        opts.putString("k", "v");
        // Flag 1 asks for a read grant. The listener consumes the content, so the commit succeeds.
        assertTrue(editor(true).commitContent(info, 1, opts));
        assertArrayEquals(new String[] {"image/png", "video/*"}, attrs.contentMimeTypes);
        ContentInfo payload = (ContentInfo) got.get(0);
        assertEquals(ContentInfo.SOURCE_INPUT_METHOD, payload.getSource());
        assertEquals(info.getContentUri(), payload.getClip().getItemAt(0).getUri());
        assertEquals(info.getLinkUri(), payload.getLinkUri());
        assertEquals("v", payload.getExtras().getString("k"));
        // The extras hold a copy of opts plus the original InputContentInfo. opts itself keeps its
        // single entry.
        assertSame(info, payload.getExtras().getParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO"));
        assertEquals(1, opts.size());
    }

    @Test
    public void contentRefusedOnFailedGrantOrUnconsumed() {
        InputConnection ic = editor(false);
        // With no grant requested and nothing consumed, the commit fails. A null opts leaves the
        // payload without extras.
        assertFalse(ic.commitContent(image(), 0, null));
        assertNull(((ContentInfo) got.get(0)).getExtras());
        InputContentInfo denied = image();
        denied.setUriToken(new com.android.internal.inputmethod.IInputContentUriToken.Stub() {
            public void take() throws RemoteException { throw new RemoteException(); }
            public void release() { }
        });
        // The grant fails because take throws. The listener is never reached, so got keeps one
        // entry.
        assertFalse(ic.commitContent(denied, 1, null));
        assertEquals(1, got.size());
    }

    @Test
    public void keyEventsReachDartAndTheHandlerHearsItsAnswer() throws Exception {
        engine.Engine engine = new engine.Engine(ctx);
        engine.messenger.setMessageHandler("flutter/keyevent", (m, reply) -> {
            JSONObject key = (JSONObject) m;
            // Only A is handled, and only on keydown. Key up and B get an empty object, which
            // counts as unhandled.
            reply.reply(key.optInt("keyCode") == KeyEvent.KEYCODE_A ? new JSONObject(Map.of("handled", key.optString("type").equals("keydown"))) : new JSONObject());
        });
        for (KeyEvent e : new KeyEvent[] {new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_A), new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_A), new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_B)}) {
            engine.sendKeyEvent(e, got::add);
        }
        engine.messenger.setMessageHandler("flutter/keyevent", null);
        // With the handler removed, the event still completes as unhandled.
        engine.sendKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_A), got::add);
        assertEquals(List.of(true, false, false, false), got);
    }

    /**
     * Optionally adds a dispatcher callback, then fires the window's top back callback, as a
     * system back gesture would.
     */
    N_2 backFromWindow(Runnable callback) {
        N_2 activity = Robolectric.buildActivity(N_2.class).setup().get();
        backhandling.BackPressedDispatcher dispatcher = activity.getBackPressedDispatcher();
        if (callback != null) dispatcher.addCallback(callback);
        activity.getWindow().getDecorView().getViewRootImpl().getOnBackInvokedDispatcher().getTopCallback().onBackInvoked();
        return activity;
    }

    @Test
    public void backPressesReachDispatcherCallbackElseFinish() {
        // Turns on the back-callback flag before the activity is built, so back goes through the
        // window's dispatcher.
        ctx.getApplicationInfo().setEnableOnBackInvokedCallback(true);
        backFromWindow(() -> got.add("back")).onBackPressed();
        // Back from the window and onBackPressed must both reach the callback.
        assertEquals(List.of("back", "back"), got);
        // With no callback registered, back finishes the activity.
        assertTrue(backFromWindow(null).isFinishing());
    }

    static class Frag extends Fragment {
        int reads;
        /**
         * Counts reads so the test can see which fragment's callback a transition asks for.
         */
        public SharedElementCallback getEnterTransitionCallback() { reads++; return null; }
    }

    @Test
    public void fragmentEffectsRunAfterLayout() {
        FrameLayout container = new FrameLayout(ctx);
        activity().setContentView(container);
        View child = new View(ctx);
        container.addView(child);
        // Removing the child during a view transition keeps it attached until the transition ends.
        container.startViewTransition(child);
        container.removeView(child);
        Frag in = new Frag(), out = new Frag();
        SpecialEffectsOperation inOp = new SpecialEffectsOperation(in), outOp = new SpecialEffectsOperation(out);
        new AnimationEffect(new SpecialEffectsInfo(outOp, true)).onAnimationEnd(container, child);
        new SpecialEffectsInfo(outOp, true).startTransition(container, inOp, outOp);
        // The child stays parented until the posted end runs.
        assertSame(container, child.getParent());
        idle();
        assertTrue(outOp.finished);
        assertNull(child.getParent());
        // A transition that is not entering reads only the outgoing fragment's callback.
        assertEquals(List.of(0, 1), List.of(in.reads, out.reads));
        new SpecialEffectsInfo(inOp, false).startTransition(container, inOp, outOp);
        idle();
        // The entering transition reads the incoming fragment's callback once.
        assertEquals(List.of(1, 1), List.of(in.reads, out.reads));
        CommonUtils.setSuppressLayout(container, true);
        assertTrue(container.isLayoutSuppressed());
        CommonUtils.setSuppressLayout(container, false);
        assertFalse(container.isLayoutSuppressed());
        assertNotEquals(-1, CommonUtils.resolveResourceId(ctx, android.R.attr.activityOpenEnterAnimation));
        // An attribute that does not resolve to a resource id gives -1.
        assertEquals(-1, CommonUtils.resolveResourceId(ctx, android.R.attr.textColor));
    }
}
