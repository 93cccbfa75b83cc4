/*
 * Wraps one object in value, with type naming the role the holder plays. A constructor picks or
 * builds that object, and each method casts value to the class it needs, so a method works only on
 * a holder built for its role and fails otherwise. Roles include a library-version registry set,
 * device quirk lookups, content-info wrappers, a state store updated by compare-and-set, and a
 * processor chain that gathers stage outputs. Captured images enter through convert, which routes
 * by pixel format to convertYuvToJpeg or processJpeg and then closes the image. Only equals,
 * hashCode and toString read type.
 */
package library.version;

import quirks.QuirkLookup;

import imaging.ExifData;
import imaging.ImageConstants;
import imaging.ImageEncoder;

import store.StateStore;
import store.StateStoreImpl;

import storeinternal.Sentinels;

import state.EmptyState;
import state.ErrorState;
import state.IdleState;
import state.LoadingState;
import state.ViewState;

import session.Session;
import session.SessionHolder;
import session.UnhandledStateException;

import media.AudioAttributesApi29;
import media.AudioAttributesApi32;
import media.AudioSpec;
import media.ProcessorOutput;

import android.content.ClipData;
import android.content.ClipDescription;
import android.graphics.ImageFormat;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;
import android.media.AudioAttributes;
import android.net.Uri;
import android.os.Build;
import android.util.Size;
import android.view.ContentInfo;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputContentInfo;

import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.Toolbar;
import androidx.camera.camera2.internal.compat.quirk.AeFpsRangeLegacyQuirk;
import androidx.camera.camera2.internal.compat.quirk.CaptureSessionOnClosedNotCalledQuirk;
import androidx.camera.camera2.internal.compat.quirk.TorchFlashRequiredFor3aUpdateQuirk;
import androidx.camera.core.internal.compat.quirk.CaptureFailedRetryQuirk;
import androidx.camera.core.internal.compat.quirk.IncorrectJpegMetadataQuirk;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import callbacks.CameraControl;
import callbacks.OnViewStateListener;

import capture.CaptureException;
import capture.CapturedImage;
import capture.ResolutionInfo;

import checks.Checks;

import common.DefaultInstance;

import devicequirks.DeviceQuirks;

import encoding.EncodingException;

import futures.FutureChain;

import inputcontent.InputContentSource;

import base.Equality;

import layoutparams.ChildLayoutParams;

import logging.Logger;

import pipeline.ImageBundle;

import platform.Sdk;

import processing.ProcessedImage;

import streams.StreamSource;

import symbols.Symbol;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicBoolean;

import menu.MenuBuilder;
import menu.MenuCallback;

import tasks.TaskHolder;

import listeners.CaptureResultPredicate;

import processors.ProcessorChain;
import processors.ProcessorStage;

import disposables.Disposable;

import bits.BitOps;

import styles.StyledItem;

import views.ContentInfoApi29;
import views.ContentInfoApi30;
import views.ContentInfoLegacy;
import views.ContentInfoProvider;
import views.InsetsImpl;
import views.InsetsListener;
import views.ViewInsets;

import outputs.ChangeEvent;
import outputs.ChangeListener;
import outputs.OutputArray;

/** Holds a value whose meaning depends on {@link #type}. */
public class ValueHolder implements
    MenuCallback,
    CaptureResultPredicate,
    OnViewStateListener,
    ContentInfoProvider,
    Disposable,
    InsetsListener,
    InputContentSource,
    ChangeListener {

  /**
   * Static and volatile, so a holder assigned here by one thread is visible to other threads.
   */
  public volatile static ValueHolder instance;
  public int type;
  /**
   * Set once by each constructor. For quirk roles it is null when the device has no matching
   * quirk, which shouldUseFlashModeTorch and processJpeg check for.
   */
  public final Object value;

  public ValueHolder(int t) {
    type = t;
    // Types with no case here, such as 0, fall to the default and get an empty HashSet, which is
    // the form LibraryVersionInfo expects for its registry.
    switch (t) {
      case 1:
        value = DefaultInstance.INSTANCE;
        break;
      case 12:
        value = DeviceQuirks.quirks.find(CaptureFailedRetryQuirk.class);
        break;
      case 19:
        int sdkInt = Build.VERSION.SDK_INT;
        // Levels are checked highest first, so a level-31 device gets the Api30 implementation.
        if (sdkInt >= 30) {
          value = new ContentInfoApi30();
        } else if (sdkInt >= 29) {
          value = new ContentInfoApi29();
        } else {
          value = new ContentInfoLegacy();
        }
        break;
      case 22:
        // The store starts in the idle state, which setState treats like an empty state and
        // replaces outright.
        value = new StateStoreImpl(IdleState.instance);
        break;
      default:
        value = new HashSet<>();
        break;
    }
  }

  public ValueHolder(int t, QuirkLookup quirkLookup) {
    type = t;
    switch (t) {
      case 6:
        value = quirkLookup.find(CaptureSessionOnClosedNotCalledQuirk.class);
        break;
      case 8:
        value = quirkLookup.find(TorchFlashRequiredFor3aUpdateQuirk.class);
        break;
      case 10:
        // Type 10 holds a nested type 13 holder rather than the quirk itself; processJpeg unwraps
        // both levels.
        value = new ValueHolder(13, quirkLookup);
        break;
      case 13:
        value = quirkLookup.find(IncorrectJpegMetadataQuirk.class);
        break;
      default:
        // Every unlisted type stores the quirk's field a, or null when the device lacks the quirk.
        AeFpsRangeLegacyQuirk quirk = quirkLookup.find(AeFpsRangeLegacyQuirk.class);
        if (quirk == null) {
          value = null;
        } else {
          value = quirk.a;
        }
        break;
    }
  }

  public ValueHolder(AudioSpec audioSpec, int unused) {
    // The int is ignored. This call resolves to the AudioSpec constructor, so the holder gets type
    // 27.
    this(audioSpec);
  }

  public ValueHolder(Object value, int type) {
    this.type = type;
    this.value = value;
  }

  public ValueHolder(TaskHolder taskHolder) {
    // Resolves to the (Object, int) constructor, so the holder has type 28 and wraps the task
    // holder as given.
    this(taskHolder, 28);
  }

  public ValueHolder(ProcessorChain chain) {
    // Type 29 is the processor-chain role that notifyChanged and onStagePrepared cast to.
    this(chain, 29);
  }

  public ValueHolder(boolean initValue) {
    type = 23;
    value = new AtomicBoolean(initValue);
  }

  public ValueHolder(AudioSpec audioSpec) {
    type = 27;
    AudioAttributes.Builder builder = new AudioAttributes.Builder()
        .setContentType(audioSpec.contentType)
        .setFlags(audioSpec.flags)
        .setUsage(audioSpec.usage);
    int sdkInt = Sdk.SDK_INT;
    // Capture policy needs SDK 29 and spatialization needs SDK 32; on older levels those AudioSpec
    // fields are left out of the built attributes.
    if (sdkInt >= 29) {
      AudioAttributesApi29.setAllowedCapturePolicy(builder, audioSpec.allowedCapturePolicy);
    }
    if (sdkInt >= 32) {
      AudioAttributesApi32.setSpatializationBehavior(builder, audioSpec.spatializationBehavior);
    }
    value = builder.build();
  }

  public ValueHolder(Size size, Rect rect, int rotation) {
    type = 9;
    value = new ResolutionInfo(size, rect, rotation);
  }

  public ValueHolder(Object inputContentInfo) {
    type = 20;
    // The cast checks the argument here, so a wrong object fails at construction rather than later
    // in the input-content getters.
    value = (InputContentInfo) inputContentInfo;
  }

  public ValueHolder(ContentInfo info) {
    type = 18;
    // getClass works as a null check: a null info throws NullPointerException before anything is
    // stored.
    info.getClass();
    value = info;
  }

  public static ProcessedImage convertYuvToJpeg(ImageBundle layout) throws CaptureException {
    ProcessedImage processedImage = layout.processed;
    CapturedImage image = (CapturedImage) processedImage.image;
    Rect cropRect = processedImage.crop;
    byte[] bytes;
    try {
      bytes = ImageEncoder.encodeJpeg(image, cropRect, layout.quality, processedImage.rotation);
    } catch (EncodingException e) {
      throw new CaptureException("Failed to encode the image to JPEG.", e);
    }

    ExifData exifData;
    try {
      ByteArrayInputStream in = new ByteArrayInputStream(bytes);
      // Exif is parsed back from the freshly encoded bytes so the result's metadata matches the
      // JPEG. A read failure becomes a CaptureException, just like an encoding failure.
      exifData = new ExifData(new StreamSource(in));
    } catch (IOException exception) {
      throw new CaptureException("Failed to extract Exif from YUV-generated JPEG", exception);
    }

    // The encoder has already applied the crop, so the output size is the crop size and the new
    // crop rect starts at the origin. For example, a crop of (100, 50, 740, 530) yields a 640x480
    // JPEG with crop (0, 0, 640, 480).
    Size actualJpegSize = new Size(cropRect.width(), cropRect.height());
    Rect actualJpegCropRect = new Rect(
        0, 0,
        cropRect.width(),
        cropRect.height());
    RectF normalizedRect = ImageConstants.NORMALIZED_RECT;

    Matrix matrix = new Matrix(processedImage.matrix);
    // Shifts the transform by minus the crop's top-left, (-100, -50) in that example, so it maps
    // into the cropped image's coordinates.
    matrix.postTranslate(-cropRect.left, -cropRect.top);

    return new ProcessedImage(bytes, exifData, ImageFormat.JPEG, actualJpegSize,
        actualJpegCropRect, processedImage.rotation, matrix, processedImage.extra);
  }

  @Override
  public final ClipData getClip() {
    // The ContentInfo accessors need a type 18 holder, and the InputContentInfo accessors need
    // type 20; any other role fails on the cast.
    return ((ContentInfo) value).getClip();
  }

  public final Object convert(Object in) throws Exception {
    final ImageBundle layout = (ImageBundle) in;
    // The finally block closes the captured image on every path, including the unexpected-format
    // exception, so the image is no longer usable once convert returns.
    try {
      int inputFormat = layout.processed.format;
      if (inputFormat == ImageFormat.YUV_420_888) {
        return convertYuvToJpeg(layout);
      } else if (inputFormat == ImageFormat.JPEG || inputFormat == ImageFormat.JPEG_R) {
        return processJpeg(layout, inputFormat);
      } else {
        throw new IllegalArgumentException("Unexpected format: " + inputFormat);
      }
    } finally {
      ((CapturedImage) layout.processed.image).close();
    }
  }

  @Override
  public final int getFlags2() {
    return ((ContentInfo) value).getFlags();
  }

  @Override
  public final ClipDescription getDescription2() {
    return ((InputContentInfo) value).getDescription();
  }

  /**
   * Only type 9 compares by ResolutionInfo content, that of another holder or a ResolutionInfo
   * itself; hashCode follows the same split to stay consistent.
   */
  @Override
  public final boolean equals(Object o) {
    switch (type) {
      case 9:
        // A type 9 holder equals another holder whose value matches its ResolutionInfo, or a bare
        // ResolutionInfo that matches.
        return ((ResolutionInfo) value).equals(o instanceof ValueHolder ? ((ValueHolder) o).value : o);
      default:
        return super.equals(o);
    }
  }

  @Override
  public final Object getInputContentInfo() {
    return (InputContentInfo) value;
  }

  @Override
  public final Uri getContentUri2() {
    return ((InputContentInfo) value).getContentUri();
  }

  @Override
  public final void requestPermission2() {
    ((InputContentInfo) value).requestPermission();
  }

  @Override
  public final int hashCode() {
    switch (type) {
      case 9:
        return ((ResolutionInfo) value).hashCode();
      default:
        return super.hashCode();
    }
  }

  @Override
  public final boolean onMenuItemSelected(MenuItem item) {
    // The click listener is expected to be another holder wrapping a Toolbar. True is returned
    // only when that toolbar's f0.S() call returns true; false is returned otherwise, including
    // when no listener is set.
    CaptureResultPredicate listener = ((ActionMenuView) value).mOnMenuItemClickListener;
    if (listener != null) {
      ValueHolder toolbarHolder = (ValueHolder) listener;
      if (((Toolbar) toolbarHolder.value).f0.S()) {
        return true;
      }
      ((Toolbar) toolbarHolder.value).getClass();
    }
    return false;
  }

  @Override
  public final int getCount(StyledItem item) {
    return item.count;
  }

  @Override
  public final boolean isEnabled(StyledItem item) {
    return item.enabled;
  }

  @Override
  public final Uri getLinkUri2() {
    return ((InputContentInfo) value).getLinkUri();
  }

  @Override
  public final Object setFutureResult(CameraControl result) {
    // A FutureChain accepts one result: the check requires result to still be null, so a second
    // call fails the check.
    Checks.check("The result can only set once!", ((FutureChain) value).result == null);
    ((FutureChain) value).result = result;
    return "FutureChain[" + (FutureChain) value + "]";
  }

  @Override
  public final void notifyChanged(ChangeEvent event) {
    // The event must be a ProcessorStage or the cast throws. The callback always receives the
    // whole chain, not the stage.
    ProcessorStage stage = (ProcessorStage) event;
    ProcessorChain chain = (ProcessorChain) value;
    chain.callback.notifyChanged(chain);
  }

  @Override
  public final ContentInfo getContentInfo() {
    return (ContentInfo) value;
  }

  @Override
  public final int getSource2() {
    return ((ContentInfo) value).getSource();
  }

  @Override
  public final void onMenuChanged(MenuBuilder menuBuilder) {
    MenuCallback callback = ((ActionMenuView) value).mMenuBuilderCallback;
    if (callback != null) {
      callback.onMenuChanged(menuBuilder);
    }
  }

  @Override
  public final ViewInsets onApplyWindowInsets(View view, ViewInsets originalInsets) {
    CoordinatorLayout coordinator = (CoordinatorLayout) value;
    // Work runs only when the insets differ from the last ones stored, so repeated identical
    // insets skip the draw settings and the layout request.
    if (!Objects.equals(coordinator.mLastInsets, originalInsets)) {
      coordinator.mLastInsets = originalInsets;
      int topInset = originalInsets.getTopInset();
      int index = 0;
      boolean drawStatusBarBackground = topInset > 0;
      coordinator.mDrawStatusBarBackground = drawStatusBarBackground;
      // Drawing can be skipped only when there is no status bar background (top inset 0) and no
      // background drawable; a top inset of 24 keeps drawing on.
      coordinator.setWillNotDraw(!drawStatusBarBackground && coordinator.getBackground() == null);
      InsetsImpl impl = originalInsets.impl;
      if (!impl.isConsumed()) {
        int childCount = coordinator.getChildCount();
        for (; index < childCount; index++) {
          View child = coordinator.getChildAt(index);
          if (child.getFitsSystemWindows()
              && ((ChildLayoutParams) child.getLayoutParams()).behavior != null
              && impl.isConsumed()) {
            break;
          }
        }
      }
      // Runs after any insets change, so the coordinator lays out again with the newly stored
      // insets.
      coordinator.requestLayout();
    }
    // The insets are returned exactly as received.
    return originalInsets;
  }

  public final ViewState getState() {
    // Needs the state-store role, type 22 from the int constructor.
    StateStoreImpl store = (StateStoreImpl) (StateStore) value;
    store.getClass();
    Symbol none = Sentinels.NONE;
    // The store keeps a sentinel for "no state", reported here as null; setState maps it the same
    // way.
    Object state = StateStoreImpl.STATE_UPDATER.get(store);
    return (ViewState) (state == none ? null : state);
  }

  /**
   * Needs a holder whose value is a SessionHolder; release uses the same holder and shuts that
   * session down.
   */
  public final Session getProcessor() {
    return ((SessionHolder) value).session;
  }

  @Override
  public final String toString() {
    switch (type) {
      case 9:
        // Type 18 wraps the platform ContentInfo's own text in "ContentInfoCompat{...}".
        return ((ResolutionInfo) value).toString();
      case 18:
        return "ContentInfoCompat{" + (ContentInfo) value + "}";
      default:
        return super.toString();
    }
  }

  public final void release() {
    ((SessionHolder) value).session.shutdown();
  }

  public final void onStagePrepared() {
    // Each stage's preparation lowers the pending count. Only the call that brings it to zero or
    // below assembles the outputs; earlier calls return at once.
    if (--((ProcessorChain) value).pendingCount > 0) {
      return;
    }
    // The first pass sizes the array: stages with 2 and 3 outputs give 5 slots.
    int totalOutputs = 0;
    for (ProcessorStage stage : ((ProcessorChain) value).stages) {
      stage.ensurePrepared();
      totalOutputs += stage.outputs.length;
    }
    // The array is filled, stored on the chain as an OutputArray, and only then passed to
    // onPrepared, so the callback sees the finished outputs.
    ProcessorOutput[] outputs = new ProcessorOutput[totalOutputs];
    int outputIndex = 0;
    // The second pass copies in stage order, so in that example the outputs land at indexes 0-1
    // and 2-4. ensurePrepared is called before each read of a stage's outputs.
    for (ProcessorStage stage : ((ProcessorChain) value).stages) {
      stage.ensurePrepared();
      int count = stage.outputs.length;
      int i = 0;
      while (i < count) {
        stage.ensurePrepared();
        outputs[outputIndex] = stage.outputs.get(i);
        i++;
        outputIndex++;
      }
    }
    ((ProcessorChain) value).outputs = new OutputArray(outputs);
    ((ProcessorChain) value).callback.onPrepared((ProcessorChain) value);
  }

  public final ProcessedImage processJpeg(ImageBundle layout, int format) {
    final ProcessedImage processedImage = layout.processed;
    // Requires a type 10 holder: value is the nested type 13 holder, whose value is the quirk or
    // null.
    ValueHolder quirkHolder = (ValueHolder) value;
    CapturedImage image = (CapturedImage) processedImage.image;
    IncorrectJpegMetadataQuirk quirk = (IncorrectJpegMetadataQuirk) quirkHolder.value;
    int start = 0;
    byte[] bytes;
    // With the quirk, the copied bytes may be trimmed so that they begin at a start-of-image
    // marker; without it, the whole plane is used.
    if (quirk != null) {
      quirk.getClass();
      ByteBuffer buffer = image.getPlanes()[0].getBuffer();
      int capacity = buffer.capacity();
      bytes = new byte[capacity];
      ((Buffer) buffer).rewind();
      // rewind moves the position to 0 and get fills the whole array, so the buffer's limit must
      // equal its capacity.
      buffer.get(bytes);
      // Scanning starts at index 2. position walks segments, while searchPosition is used only if
      // that walk fails.
      int searchPosition = 2;
      int position = 2;
      while (true) {
        byte marker;
        // A segment is followed only while the byte at position is -1 and four bytes remain for
        // the marker and its length.
        if (position + 4 <= capacity && (marker = bytes[position]) == -1) {
          // Example: at position 2, the bytes -1, -31, 0, 16 give a length of 16, so position
          // moves to 20. Reaching -1 then -38 leaves start at 0, and the copy keeps the data from
          // the beginning.
          if (marker != -1 || bytes[position + 1] != -38) {
            // Skip the segment using its big-endian length.
            position += ((bytes[position + 2] & 0xff) << 8 | bytes[position + 3] & 0xff) + 2;
            continue;
          }
        } else {
          // Look for another start-of-image marker.
          while (true) {
            // Finds the first -1, -40 pair at or after index 2, and its index becomes start. If no
            // pair appears before the end, start is -1 and the bytes stay untrimmed.
            int next = searchPosition + 1;
            if (next >= capacity) {
              start = -1;
              break;
            }
            if (bytes[searchPosition] == -1 && bytes[next] == -40) {
              start = searchPosition;
              break;
            }
            searchPosition = next;
          }
          if (start == -1) {
            break;
          }
        }
        // Drops everything before start, ending at the buffer's limit.
        bytes = Arrays.copyOfRange(bytes, start, buffer.limit());
        break;
      }
    } else {
      ByteBuffer buffer = image.getPlanes()[0].getBuffer();
      bytes = new byte[buffer.capacity()];
      ((Buffer) buffer).rewind();
      buffer.get(bytes);
    }

    // JPEG input reuses the Exif already attached upstream instead of parsing the bytes, so that
    // Exif must be non-null.
    ExifData exifData = processedImage.exif;
    Objects.requireNonNull(exifData);
    return new ProcessedImage(bytes, exifData, format, processedImage.size, processedImage.crop,
        processedImage.rotation, processedImage.matrix, processedImage.extra);
  }

  public final boolean shouldUseFlashModeTorch() {
    TorchFlashRequiredFor3aUpdateQuirk quirk = (TorchFlashRequiredFor3aUpdateQuirk) value;
    boolean useTorch = false;
    // No quirk means false. With the quirk, torch is used whenever BitOps.combine of its field a
    // with 5 does not return 5.
    if (quirk != null && BitOps.combine(quirk.a, 5) != 5) {
      useTorch = true;
    }
    Logger.debug("UseFlashModeTorchFor3aUpdate", "shouldUseFlashModeTorch: " + useTorch);
    return useTorch;
  }

  public final void setState(ViewState newState) {
    StateStore store = (StateStore) value;
    StateStoreImpl storeImpl;
    Object update;
    Object expected;
    // Compare-and-set loop: read the current state, decide the next one, and retry if another
    // thread changed the store in between.
    do {
      storeImpl = (StateStoreImpl) store;
      storeImpl.getClass();
      update = Sentinels.NONE;
      expected = StateStoreImpl.STATE_UPDATER.get(storeImpl);
      if (expected == update) {
        expected = null;
      }
      ViewState finalState = (ViewState) expected;
      // An empty or idle state is replaced by newState outright. A loading state yields only to a
      // strictly higher priority, so priority 2 replaces 1 but another 1 does not. An error state
      // stays, and any other state throws UnhandledStateException.
      if (!(finalState instanceof EmptyState) && !Equality.areEqual(finalState, IdleState.instance)) {
        if (!(finalState instanceof LoadingState)) {
          if (!(finalState instanceof ErrorState)) {
            throw new UnhandledStateException();
          }
        } else {
          int priority = finalState.priority;
          if (newState.priority > priority) {
            finalState = newState;
          }
        }
      } else {
        finalState = newState;
      }
      // Null is mapped back to the sentinel on both sides, so the compare matches what the store
      // holds and a raw null is never written.
      if (expected == null) {
        expected = update;
      }
      if (finalState != null) {
        update = finalState;
      }
    } while (!storeImpl.compareAndSetState(expected, update));
  }
}
