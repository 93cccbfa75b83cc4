/*
 * Tests ValueHolder, whose constructors pick a behaviour from their argument types and, for some,
 * an integer kind. The behaviours cover camera quirk lookup, content info wrapping, audio
 * attributes, resolution info, JPEG conversion of captured images, toolbar menu forwarding, a
 * one-time future result, processor stage chaining, window insets, a view state store and session
 * release. none is an empty QuirkLookup, so conversion and flash checks run with no quirk present,
 * and calls records callback arguments in order. Tests that change SDK_INT set it back before they
 * end.
 */
package library.version;

import static android.media.AudioAttributes.*;
import static org.junit.Assert.*;

import android.content.*;
import android.graphics.*;
import android.media.*;
import android.net.Uri;
import android.os.Build;
import android.util.*;
import android.view.*;
import android.view.inputmethod.InputContentInfo;
import androidx.appcompat.widget.*;
import androidx.camera.camera2.internal.compat.quirk.*;
import androidx.camera.core.internal.compat.quirk.*;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import callbacks.CameraControl;
import capture.*;
import futures.FutureChain;
import imaging.ExifData;
import java.io.ByteArrayInputStream;
import java.nio.ByteBuffer;
import java.util.*;
import media.*;
import menu.MenuBuilder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.util.ReflectionHelpers;
import outputs.OutputArray;
import pipeline.ImageBundle;
import platform.Sdk;
import processing.ProcessedImage;
import processors.*;
import quirks.QuirkLookup;
import session.*;
import state.*;
import store.StateStoreImpl;
import storeinternal.Sentinels;
import streams.StreamSource;
import views.*;

@RunWith(RobolectricTestRunner.class)
public class ValueHolderTest {
    private final List<Object> calls = new ArrayList<>();
    private final QuirkLookup none = new QuirkLookup(List.of());

    @Test
    public void quirkHolders() {
        Object closed = new CaptureSessionOnClosedNotCalledQuirk(), torch = new TorchFlashRequiredFor3aUpdateQuirk(2), jpeg = new IncorrectJpegMetadataQuirk();
        Range<Integer> fps = new Range<>(15, 30);
        var all = new QuirkLookup(List.of(closed, torch, jpeg, new AeFpsRangeLegacyQuirk(fps)));
        // Kinds 6 and 8 return the matching quirk instance, and kind 10 wraps the JPEG quirk in
        // another ValueHolder.
        assertSame(closed, new ValueHolder(6, all).value);
        assertSame(torch, new ValueHolder(8, all).value);
        assertSame(jpeg, ((ValueHolder) new ValueHolder(10, all).value).value);
        // Kind 0 returns the range held by AeFpsRangeLegacyQuirk, or null when the lookup has
        // none.
        assertSame(fps, new ValueHolder(0, all).value);
        assertNull(new ValueHolder(0, none).value);
        // Built from kind 12 alone on the default device, the value is null.
        assertNull(new ValueHolder(12).value);
    }

    @Test
    @Config(instrumentedPackages = "devicequirks") // a fresh registry
    public void quirkOfDevice() {
        ShadowBuild.setBrand("samsung");
        ShadowBuild.setModel("SM-G981U1");
        // With this brand and model, kind 12 yields a CaptureFailedRetryQuirk.
        assertTrue(new ValueHolder(12).value instanceof CaptureFailedRetryQuirk);
    }

    @Test
    public void shouldUseFlashModeTorch() {
        // The answer is false with no quirk and with a quirk built from 5, and true only for the
        // quirk built from 2.
        assertFalse(new ValueHolder(8, none).shouldUseFlashModeTorch());
        assertFalse(new ValueHolder(new TorchFlashRequiredFor3aUpdateQuirk(5), 8).shouldUseFlashModeTorch());
        assertTrue(new ValueHolder(new TorchFlashRequiredFor3aUpdateQuirk(2), 8).shouldUseFlashModeTorch());
    }

    @Test
    public void contentInfo() {
        var clip = ClipData.newPlainText("label", "text");
        var info = new ContentInfo.Builder(clip, 2).setFlags(1).build();
        // The holder returns the clip, flags 1 and source 2 from the wrapped ContentInfo, and its
        // toString wraps the info's own text.
        var holder = new ValueHolder(info);
        assertSame(clip, holder.getClip());
        assertEquals(1, holder.getFlags2());
        assertEquals(2, holder.getSource2());
        assertEquals("ContentInfoCompat{" + info + "}", holder.toString());
        Uri content = Uri.parse("content://a/1"), link = Uri.parse("https://a/1");
        var description = new ClipDescription("d", new String[0]);
        var input = new InputContentInfo(content, description, link);
        // The Object cast selects the constructor that wraps InputContentInfo, and each getter
        // returns the part it was built with.
        holder = new ValueHolder((Object) input);
        holder.requestPermission2();
        assertSame(description, holder.getDescription2());
        assertEquals(content, holder.getContentUri2());
        assertEquals(link, holder.getLinkUri2());
        // Kind 19 picks its implementation by SDK_INT: the test default gives the API 30 variant,
        // 29 gives the API 29 one and 28 gives the legacy one.
        assertTrue(new ValueHolder(19).value instanceof ContentInfoApi30);
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 29);
        assertTrue(new ValueHolder(19).value instanceof ContentInfoApi29);
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 28);
        assertTrue(new ValueHolder(19).value instanceof ContentInfoLegacy);
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", Sdk.SDK_INT);
    }

    @Test
    public void audioAttributes() {
        var spec = new AudioSpec();
        spec.contentType = CONTENT_TYPE_MUSIC;
        spec.flags = FLAG_AUDIBILITY_ENFORCED;
        spec.usage = USAGE_MEDIA;
        spec.allowedCapturePolicy = ALLOW_CAPTURE_BY_NONE;
        spec.spatializationBehavior = SPATIALIZATION_BEHAVIOR_NEVER;
        // Kind 0 copies all five fields into the AudioAttributes.
        var attributes = (AudioAttributes) new ValueHolder(spec, 0).value;
        assertEquals(CONTENT_TYPE_MUSIC, attributes.getContentType());
        assertEquals(FLAG_AUDIBILITY_ENFORCED, attributes.getFlags());
        assertEquals(USAGE_MEDIA, attributes.getUsage());
        assertEquals(ALLOW_CAPTURE_BY_NONE, attributes.getAllowedCapturePolicy());
        assertEquals(SPATIALIZATION_BEHAVIOR_NEVER, attributes.getSpatializationBehavior());
        // At SDK 28 the single-argument path sets neither capture policy nor spatialization, so
        // both read their defaults, ALLOW_CAPTURE_BY_ALL and AUTO.
        Sdk.SDK_INT = 28;
        attributes = (AudioAttributes) new ValueHolder(spec).value;
        Sdk.SDK_INT = Build.VERSION.SDK_INT;
        assertEquals(ALLOW_CAPTURE_BY_ALL, attributes.getAllowedCapturePolicy());
        assertEquals(SPATIALIZATION_BEHAVIOR_AUTO, attributes.getSpatializationBehavior());
    }

    @Test
    public void resolutionInfo() {
        var info = new ResolutionInfo(new Size(4, 3), new Rect(0, 0, 4, 3), 90);
        // Built from the same size, crop and rotation, the holder equals the ResolutionInfo and
        // matches its hash code and string.
        var holder = new ValueHolder(new Size(4, 3), new Rect(0, 0, 4, 3), 90);
        assertTrue(holder.equals(info));
        assertEquals(holder, holder);
        assertEquals(info.hashCode(), holder.hashCode());
        assertEquals(info.toString(), holder.toString());
    }

    /**
     * A 16x8 image: the Y plane is the given bytes with stride 16, and U and V share one 64-byte
     * buffer with pixel stride 2. The crop Rect(2, 2, 10, 6) is 8x4, and both layers carry a
     * rotation of 90.
     */
    private static ImageBundle bundle(byte[] bytes, ExifData exif, int format, Matrix matrix) {
        var chroma = ByteBuffer.allocate(64);
        var image = new CapturedImage(new CapturedImage.Plane(ByteBuffer.wrap(bytes), 16, 1),
                new CapturedImage.Plane(chroma, 16, 2), new CapturedImage.Plane(chroma, 16, 2));
        return new ImageBundle(new ProcessedImage(image, exif, format, new Size(16, 8), new Rect(2, 2, 10, 6), 90, matrix, null), 90);
    }

    @Test
    public void convert() throws Exception {
        var matrix = new Matrix();
        var in = bundle(new byte[128], null, ImageFormat.YUV_420_888, matrix);
        var out = (ProcessedImage) new ValueHolder(10, none).convert(in);
        // Conversion closes the input image. The 8x4 crop becomes the output size, the output crop
        // becomes Rect(0, 0, 8, 4), and the matrix gains a translate of -2, -2 to the crop's
        // corner.
        assertTrue(((CapturedImage) in.processed.image).closed);
        assertEquals(new Size(8, 4), out.size);
        assertEquals(new Rect(0, 0, 8, 4), out.crop);
        matrix.postTranslate(-2, -2);
        assertEquals(matrix, out.matrix);
        byte[] jpeg = (byte[]) out.image;
        // The JPEG decodes 8 pixels wide, and a rotation of 90 is written as EXIF orientation 6.
        assertEquals(8, BitmapFactory.decodeByteArray(jpeg, 0, jpeg.length).getWidth());
        assertEquals(6, out.exif.exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, 0));
    }

    @Test
    public void convertJpegAndOtherFormats() throws Exception {
        byte[] bytes = {-1, -40, 0, 0, -1, -40, -1, -39};
        var in = bundle(bytes, new ExifData(new StreamSource(new ByteArrayInputStream(bytes))), ImageFormat.JPEG, null);
        // With IncorrectJpegMetadataQuirk present, the 8 input bytes come out as the 4 shown, and
        // the input is still closed.
        var out = (ProcessedImage) new ValueHolder(10, new QuirkLookup(List.of(new IncorrectJpegMetadataQuirk()))).convert(in);
        assertArrayEquals(new byte[] {-1, -40, -1, -39}, (byte[]) out.image);
        assertTrue(((CapturedImage) in.processed.image).closed);
        // Without the quirk, processJpeg returns the bytes unchanged.
        assertArrayEquals(bytes, (byte[]) new ValueHolder(10, none).processJpeg(in, ImageFormat.JPEG).image);
        var nv21 = bundle(bytes, null, ImageFormat.NV21, null);
        // NV21 is rejected with a message naming the format, and the input image is closed even
        // so.
        Exception e = assertThrows(IllegalArgumentException.class, () -> new ValueHolder(10, none).convert(nv21));
        assertEquals("Unexpected format: " + ImageFormat.NV21, e.getMessage());
        assertTrue(((CapturedImage) nv21.processed.image).closed);
    }

    @Test
    public void toolbarMenu() {
        var menuView = new ActionMenuView();
        var holder = new ValueHolder(menuView, 0);
        // Without a click listener the holder reports false. With the toolbar's holder as the
        // listener, it returns whatever toolbar.f0 gives.
        assertFalse(holder.onMenuItemSelected(null));
        var toolbar = new Toolbar();
        menuView.mOnMenuItemClickListener = new ValueHolder(toolbar, 0);
        toolbar.f0 = () -> true;
        assertTrue(holder.onMenuItemSelected(null));
        toolbar.f0 = () -> false;
        assertFalse(holder.onMenuItemSelected(null));
        menuView.mMenuBuilderCallback = calls::add;
        var menu = new MenuBuilder();
        // onMenuChanged passes the menu straight to the menu view's builder callback.
        holder.onMenuChanged(menu);
        assertEquals(List.of(menu), calls);
    }

    @Test
    public void setFutureResult() {
        var chain = new FutureChain();
        var holder = new ValueHolder(chain, 0);
        var result = new CameraControl();
        // The first set stores the result and returns the chain's description, and a second set
        // throws IllegalArgumentException.
        assertEquals("FutureChain[" + chain + "]", holder.setFutureResult(result));
        assertSame(result, chain.result);
        Exception e = assertThrows(IllegalArgumentException.class, () -> holder.setFutureResult(result));
        assertEquals("The result can only set once!", e.getMessage());
    }

    @Test
    public void processorChain() {
        ProcessorOutput a = new ProcessorOutput(), b = new ProcessorOutput(), c = new ProcessorOutput();
        ProcessorStage first = new ProcessorStage(), second = new ProcessorStage();
        first.outputs = new OutputArray(a, b);
        second.outputs = new OutputArray(c);
        var holder = new ValueHolder(new ProcessorChain(new ProcessorChain.Callback() {
            public void notifyChanged(ProcessorChain chain) {
                calls.add("changed");
            }

            public void onPrepared(ProcessorChain chain) {
                calls.add(chain.outputs.outputs);
            }
        }, first, second));
        holder.notifyChanged(first);
        // The first prepared call shows nothing beyond the earlier "changed" entry. The second
        // delivers the outputs of both stages joined in order: a, b, c.
        holder.onStagePrepared();
        assertEquals(List.of("changed"), calls);
        holder.onStagePrepared();
        assertArrayEquals(new Object[] {a, b, c}, (Object[]) calls.get(1));
    }

    @Test
    public void onApplyWindowInsets() {
        var layout = new CoordinatorLayout(RuntimeEnvironment.getApplication());
        var child = new View(layout.getContext());
        child.setFitsSystemWindows(true);
        layout.addView(child);
        layout.layout(0, 0, 0, 0);
        var insets = new WindowInsets.Builder().setSystemWindowInsets(Insets.of(0, 24, 0, 0)).build();
        var first = new ViewInsets(insets);
        var holder = new ValueHolder(layout, 0);
        // The first insets are stored and returned, turn on the status bar background and request
        // layout.
        assertSame(first, holder.onApplyWindowInsets(layout, first));
        assertSame(first, layout.mLastInsets);
        assertTrue(layout.mDrawStatusBarBackground);
        assertTrue(layout.isLayoutRequested());
        layout.layout(0, 0, 0, 0);
        // After layout, an equal insets wrapper neither replaces mLastInsets nor requests layout
        // again.
        holder.onApplyWindowInsets(layout, new ViewInsets(insets));
        assertSame(first, layout.mLastInsets);
        assertFalse(layout.isLayoutRequested());
    }

    @Test
    public void viewStateStore() {
        var holder = new ValueHolder(22);
        // Kind 22 starts in the Idle singleton.
        assertSame(IdleState.instance, holder.getState());
        ViewState loading = new LoadingState(1), error = new ErrorState(3);
        holder.setState(new EmptyState(0));
        holder.setState(loading);
        // A second LoadingState does not replace the one already held.
        holder.setState(new LoadingState(1));
        assertSame(loading, holder.getState());
        holder.setState(error);
        // Once ErrorState is held, a later LoadingState is ignored.
        holder.setState(new LoadingState(9));
        assertSame(error, holder.getState());
        // Forcing the NONE sentinel makes getState return null and any setState throw
        // UnhandledStateException.
        StateStoreImpl.STATE_UPDATER.set((StateStoreImpl) holder.value, Sentinels.NONE);
        assertNull(holder.getState());
        assertThrows(UnhandledStateException.class, () -> holder.setState(loading));
    }

    @Test
    public void release() {
        // release runs the session holder's shutdown callback once.
        new ValueHolder(new SessionHolder(() -> calls.add("down")), 0).release();
        assertEquals(List.of("down"), calls);
    }
}
