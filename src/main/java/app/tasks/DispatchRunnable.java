package app.tasks;

import A0.ListViewAutoScrollHelper;

import concurrent.SequentialExecutor;

import D.CancellationTokenSource;

import drag.DragHelper;

import H4.BackgroundTask;

import measurement.AppSnapshot;
import measurement.Config;
import measurement.Flag;
import measurement.Flags;
import measurement.Frontend;
import measurement.FrontendTask;
import measurement.MeasurementLog;
import measurement.MeasurementRuntime;
import measurement.MeasurementUtils;
import measurement.ServiceClient;
import measurement.ServiceTask;
import measurement.SessionManager;

import Q0.PendingViewUpdate;
import Q0.DialogFragment;

import R3.BoundCallback;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.graphics.PixelFormat;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.SystemClock;
import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;

import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.LiveData;

import com.bumptech.glide.RequestManager;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.StateSettlingTracker;
import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.auth.FirebaseAuth;

import f6.ClientState;


import java.io.IOException;

import app.dispatch.PostedCallback;
import app.dispatch.PendingStateView;
import app.dispatch.MenuPresenter;

import logging.Logger;

import o6.MessageDisplay;

import q3.DisplayLog;

import r5.ListenerFuture;

import t8.StateDetail;

import u0.SlideInListener;

/**
 * A single Runnable that performs one of several small tasks, selected by {@code kind},
 * on the object held in {@code target}.
 */
public final class DispatchRunnable implements Runnable {

	public final int kind;
	public final Object target;

	public DispatchRunnable(Object target, int kind) {
		this.kind = kind;
		this.target = target;
	}

	/**
	 * Runs queued tasks of the sequential executor in {@code target} one after another
	 * until its queue is empty.
	 */
	public final void drainQueue() {
		// Records whether Thread.interrupted() cleared an interrupt while tasks ran, so the flag
		// can be restored in the finally block instead of being lost.
		boolean started = false;
		boolean interruptedDuringTask = false;
		try {
			while (true) {
				Runnable task;
				synchronized (((SequentialExecutor) this.target).a) {
					// The start check runs once per drain: if another drain already holds state 4
					// this call exits at once, so only one thread runs queued tasks at a time.
					if (!started) {
						SequentialExecutor outer = (SequentialExecutor) this.target;
						if (outer.d == 4) {
							return;
						}
						// The counter is bumped on every new drain, while state 4 marks the
						// executor as running.
						outer.e += 1L;
						outer.d = 4;
						started = true;
					}
					task = ((SequentialExecutor) this.target).a.poll();
					// An empty queue sets state 1 inside the lock, so a task queued after this
					// point sees state 1 and can start a new drain.
					if (task == null) {
						((SequentialExecutor) this.target).d = 1;
						return;
					}
				}

				// Clears any interrupt before each task so one task's interrupt does not leak into
				// the next; the combined result is restored at the end.
				interruptedDuringTask |= Thread.interrupted();

				try {
					task.run();
				} catch (RuntimeException exception) {
					Logger.error("SequentialExecutor",
							"Exception while executing runnable " + task, exception);
				}
			}
		} finally {
			if (interruptedDuringTask) {
				Thread.currentThread().interrupt();
			}
		}
	}

	@Override
	public final void run() {
		switch (this.kind) {
			case 0: {
				DimmableColorDrawable drawable1 = (DimmableColorDrawable) this.target;
				drawable1.a(true);
				drawable1.invalidateSelf();
				return;
			}
			case 1: {
				((PendingStateView) this.target).H = null;
				((PendingStateView) this.target).drawableStateChanged();
				return;
			}
			case 2: {
				ActionMenuView menuView2 = ((Toolbar) this.target).a;
				if (menuView2 != null) {
					MenuPresenter menu1 = menuView2.O;
					if (menu1 != null) {
						menu1.showOverflowMenu();
					}
				}
				return;
			}
			case 3: {
				PostedCallback holder = (PostedCallback) this.target;
				// getAndSet(null) makes sure only the caller that actually clears the reference
				// removes the pending callback, even if this runs twice.
				if (holder.d.a.getAndSet(null) != null) {
					holder.b.removeCallbacks(holder.d);
				}
				return;
			}
			case 4: {
				try {
					this.drainQueue();
					return;
				} catch (Error error) {
					SequentialExecutor executor = (SequentialExecutor) this.target;
					synchronized (executor.a) {
						executor.d = 1;
					}

					throw error;
				}
			}
			case 5: {
				((ListenerFuture) this.target).cancel(true);
				return;
			}
			case 6: {
				CancellationTokenSource cancellationTokenSource1 = (CancellationTokenSource) this.target;
				cancellationTokenSource1.b = null;
				cancellationTokenSource1.a = null;
				return;
			}
			case 7: {
				ListViewAutoScrollHelper helper = (ListViewAutoScrollHelper) this.target;
				// This case reposts itself while scrolling stays active; clearing animating ends the loop
				// on the next pass.
				if (helper.animating) {
					// On the first pass the scroller's start and last-delta times are set to now,
					// the stop time is cleared to -1, and the fraction is set to 0.5.
					if (helper.needsReset) {
						helper.needsReset = false;
						long now = AnimationUtils.currentAnimationTimeMillis();
						A0.ClampedScroller scroller1 = helper.scroller;
						scroller1.deltaTime = scroller1.startTime = now;
						scroller1.stopTime = -1L;
						scroller1.peakValue = 0.5F;
					}

					A0.ClampedScroller scroller = helper.scroller;
					// Scrolling stops once the stop time plus the ramp-down length has passed, or
					// when canScroll() reports no more scrolling is possible.
					if (scroller.stopTime > 0L && AnimationUtils.currentAnimationTimeMillis() > scroller.stopTime + scroller.rampDuration
							|| !helper.canScroll()) {
						helper.animating = false;
					} else {
						// A synthetic ACTION_CANCEL event is sent once so the view drops any touch
						// gesture it was tracking before auto-scroll moves content under it.
						if (helper.needsCancel) {
							helper.needsCancel = false;
							long now = SystemClock.uptimeMillis();
							MotionEvent cancelEvent = MotionEvent.obtain(now, now, MotionEvent.ACTION_CANCEL, 0.0F, 0.0F, 0);
							helper.view.onTouchEvent(cancelEvent);
							cancelEvent.recycle();
						}

						if (scroller.deltaTime == 0L) {
							throw new RuntimeException(
									"Cannot compute scroll delta before calling start()");
						}

						long currentTime = AnimationUtils.currentAnimationTimeMillis();
						float value = scroller.valueAt(currentTime);
						long elapsed = currentTime - scroller.deltaTime;
						scroller.deltaTime = currentTime;
						// The factor 4v - 4v^2 is 0 at v = 0 and v = 1 and peaks at 1 at v = 0.5;
						// for example, 16 ms elapsed with v = 0.5 and a speed of 10 gives a delta of 160
						// pixels.
						int delta = (int) (elapsed * (value * 4.0F + -4.0F * value * value) * scroller.speed);
						helper.list.scrollListBy(delta);
						View view = helper.view;
						// Reposts this same runnable for the next animation frame, which keeps the
						// loop going.
						view.postOnAnimation(this);
					}
				}

				return;
			}
			case 8: {
				((DragHelper) this.target).setDragState(0);
				return;
			}
			case 9: {
				DialogFragment dialogFragment = (DialogFragment) this.target;
				dialogFragment.dismissListener.onDismiss(dialogFragment.dialog);
				return;
			}
			case 10: {
				((PendingViewUpdate) this.target).A(true);
				return;
			}
			case 11: {
				LiveData liveData1 = (LiveData) this.target;
				Object newValue;
				synchronized (liveData1.mDataLock) {
					// The pending value is taken and the slot reset to the marker NOT_SET under the
					// lock, so setValue() is then called outside the lock.
					newValue = liveData1.mPendingData;
					liveData1.mPendingData = LiveData.NOT_SET;
				}

				liveData1.setValue(newValue);
				return;
			}
			case 12: {
				((z1.n_2) this.target).e();
				return;
			}
			case 14: {
				RequestManager requestManagerFragment1 = (RequestManager) this.target;
				requestManagerFragment1.lifecycle.addListener(requestManagerFragment1);
				return;
			}
			case 15: {
				S2.QueueConsumer consumer = (S2.QueueConsumer) this.target;
				// This loop never exits: it blocks on remove() and hands each item to b(),
				// restoring the interrupt flag if the wait is interrupted.
				while (true) {
					try {
						S2.QueueItem consuming1 = consumer.c.remove();
						consumer.b(consuming1);
					} catch (InterruptedException interruptedException1) {
						Thread.currentThread().interrupt();
					}
				}
			}
			case 17: {
				IOException timeout = new IOException("TIMEOUT");
				// trySetException fails if the task already finished, so the warning is logged
				// only when the timeout really decided the result.
				if (((TaskCompletionSource) this.target).trySetException(timeout)) {
					Log.w("Rpc", "No response");
				}

				return;
			}
			case 18: {
				BackgroundTask backgroundTask = (BackgroundTask) this.target;
				BoundCallback client = backgroundTask.c;
				((SessionManager) client.c).checkOnWorkerThread();
				((SessionManager) client.c).getLog().debug.log("Application going to the background");
				((SessionManager) client.c).getStoredState().backgrounded.set(true);
				((SessionManager) client.c).checkOnWorkerThread();
				((SessionManager) client.c).backgrounded = true;
				if (!((SessionManager) client.c).runtime.config.isExempt()) {
					// Flag ENGAGEMENT_FIRST only changes the order of the two calls: stopEngagement()
					// before cancel() when it is set, cancel() before stopEngagement() otherwise.
					if (((SessionManager) client.c).runtime.config.isEnabled(null, Flags.ENGAGEMENT_FIRST)) {
						((SessionManager) client.c).stopEngagement(backgroundTask.b, false, false);
						((SessionManager) client.c).sessionTimeout.cancel();
					} else {
						((SessionManager) client.c).sessionTimeout.cancel();
						((SessionManager) client.c).stopEngagement(backgroundTask.b, false, false);
					}
				}

				((SessionManager) client.c).getLog().verbose.log("Application backgrounded at: timestamp_millis", backgroundTask.a);
				Config config = ((SessionManager) client.c).runtime.config;
				Flag<Boolean> flag = Flags.BACKGROUND_APP_DATA;
				if (config.isEnabled(null, flag)) {
					Frontend scope = ((SessionManager) client.c).runtime.frontend;
					scope.checkOnWorkerThread();
					scope.checkInitialized();
					if (scope.runtime.config.isEnabled(null, flag)) {
						ServiceClient service = scope.getServiceClient();
						service.checkOnWorkerThread();
						service.checkInitialized();
						// The request goes out when isUsingRemoteService() is false, or when the version
						// reported by getServiceVersion() is at least 242600.
						if (!service.isUsingRemoteService() || service.getUtils().getServiceVersion() >= 242600) {
							ServiceClient connectedService = scope.getServiceClient();
							connectedService.checkOnWorkerThread();
							connectedService.checkInitialized();
							AppSnapshot appData = connectedService.createSnapshot(true);
							connectedService.enqueue(new ServiceTask(connectedService, appData, 2));
						}
					}
				}

				return;
			}
			case 19: {
				MeasurementRuntime measurement = (MeasurementRuntime) this.target;
				MeasurementUtils utils = measurement.utils;
				MeasurementRuntime.verifyHelper(utils);
				utils.checkOnWorkerThread();
				// The trigger thread starts only when getTriggerState() returns exactly 1; any other value logs
				// that the app is not eligible.
				if (utils.getTriggerState() == 1L) {
					Frontend scope = measurement.frontend;
					MeasurementRuntime.verifyModule(scope);
					FrontendTask triggerTask = new FrontendTask(scope, 3);
					new Thread(triggerTask).start();
				} else {
					MeasurementLog logger = measurement.log;
					MeasurementRuntime.verifyComponent(logger);
					logger.warning
							.log("registerTrigger called but app not eligible");
				}

				return;
			}
			case 20: {
				M4.CountedWakeLock wakeLock1 = (M4.CountedWakeLock) this.target;
				synchronized (wakeLock1.lock) {
					if (wakeLock1.isHeld()) {
						String wlName = String.valueOf(wakeLock1.name);
						Log.e("WakeLock", wlName + " ** IS FORCE-RELEASED ON TIMEOUT **");
						wakeLock1.release();
						// If isHeld() still reports the lock held after release(), the count is forced to 1
						// and decrement() is called so this final release takes it fully.
						if (wakeLock1.isHeld()) {
							wakeLock1.count = 1;
							wakeLock1.decrement();
						}
					}
				}

				return;
			}
			case 21: {
				StateSettlingTracker settleTask = (StateSettlingTracker) this.target;
				settleTask.c = false;
				DragHelper dragHelper = ((BottomSheetBehavior) settleTask.e).M;
				// While the drag helper is still settling, b() is called again with the same
				// target state; otherwise the sheet is moved to that state only if it is still in
				// state 2.
				if (dragHelper != null && dragHelper.continueSettling()) {
					settleTask.b(settleTask.b);
				} else {
					BottomSheetBehavior behavior = (BottomSheetBehavior) settleTask.e;
					if (behavior.L == 2) {
						behavior.C(settleTask.b);
					}
				}

				return;
			}
			case 22: {
				View view = ((TextInputLayout) this.target).endLayout.endIconView;
				view.performClick();
				view.jumpDrawablesToCurrentState();
				return;
			}
			case 23: {
				FirebaseAuth firebaseAuth1 = (FirebaseAuth) this.target;
				for (d8.AuthStateListener listener : firebaseAuth1.d) {
					listener.a(firebaseAuth1);
				}

				return;
			}
			case 24: {
				f6.StatefulClient client = (f6.StatefulClient) this.target;
				if (client.c()) {
					client.a(ClientState.Initial, StateDetail.e);
				}

				return;
			}
			case 25: {
				o6.DisplayRequest display = (o6.DisplayRequest) this.target;
				q6.MessageWindowManager fiamWindowManager = display.display.windowManager;
				r6.BindingWrapper bindingWrapper = display.message;
				Activity activity = display.activity;
				r6.BindingWrapper activeWrapper = fiamWindowManager.shown;
				// Only one message window is shown at a time; a wrapper whose view is still shown
				// blocks a new one.
				if (activeWrapper != null && activeWrapper.rootView().isShown()) {
					DisplayLog.log("Fiam already active. Cannot show new Fiam.");
				} else if (!activity.isFinishing() && !activity.isDestroyed()) {
					q6.LayoutConfig layoutConfig = bindingWrapper.layoutConfig();
					int width = layoutConfig.width;
					int height = layoutConfig.height;
					int flags = layoutConfig.windowFlags;
					WindowManager.LayoutParams params = new WindowManager.LayoutParams(width, height, WindowManager.LayoutParams.TYPE_APPLICATION_ATTACHED_DIALOG,
							flags, PixelFormat.TRANSLUCENT);
					Rect insets = q6.MessageWindowManager.insets(activity);
					// Checks whether the gravity has all the bits of Gravity.TOP set; if so,
					// the window is pushed down by the top inset.
					if ((layoutConfig.gravity.intValue() & Gravity.TOP) == Gravity.TOP) {
						params.y = insets.top;
					}
					params.dimAmount = 0.3F;
					params.gravity = layoutConfig.gravity;
					params.windowAnimations = 0;
					WindowManager windowManager = (WindowManager) activity.getSystemService(Context.WINDOW_SERVICE);
					windowManager.addView(bindingWrapper.rootView(), params);
					Rect currentInsets = q6.MessageWindowManager.insets(activity);
					DisplayLog.logPair("Inset (top, bottom)", currentInsets.top, currentInsets.bottom);
					DisplayLog.logPair("Inset (left, right)", currentInsets.left, currentInsets.right);
					if (bindingWrapper instanceof r6.BannerBinding) {
						BoundCallback dismissCallback = new BoundCallback(fiamWindowManager, bindingWrapper, 28);
						q6.OutsideTouchListener touchListener;
						// A width of MATCH_PARENT uses the plain touch listener; any other
						// width gets the listener that also receives the layout params and window
						// manager.
						if (layoutConfig.width.intValue() == ViewGroup.LayoutParams.MATCH_PARENT) {
							View view = bindingWrapper.touchView();
							touchListener = new q6.OutsideTouchListener(view, dismissCallback);
						} else {
							View view = bindingWrapper.touchView();
							touchListener = new q6.SwipeDismissTouchListener(view, dismissCallback, params, windowManager, bindingWrapper);
						}
						bindingWrapper.touchView().setOnTouchListener(touchListener);
					}
					fiamWindowManager.shown = bindingWrapper;
				} else {
					DisplayLog.log("Activity is finishing or does not have valid window token. Cannot show FIAM.");
				}
				if (display.message.layoutConfig().animate) {
					MessageDisplay messaging = display.display;
					Application application = messaging.application;
					ViewGroup group = display.message.rootView();
					// Place the view just above its final position before animating it in.
					group.setAlpha(0.0F);
					group.measure(-2, -2);
					// A negative measured height becomes the translation, so the view starts one
					// full height above its final position.
					int offset = group.getMeasuredHeight() * -1;
					Point point = new Point(0, offset);
					group.animate().translationX(point.x).translationY(point.y).setDuration(1L)
							.setListener(new SlideInListener(group, application));
				}
				return;
			}
			case 26: {
				((l3.HandlerState) ((v6.HandlerReply) this.target).c).e.c(null);
				return;
			}
			case 27: {
				V6.SneakyThrow.s(this.target);
				// s() is expected to throw; the throw null here is never reached after a normal
				// return.
				throw null;
			}
			case 28: {
				// This task always fails.
				throw null;
			}
			default: {
				((k8.PluginHostOwner) this.target).b.c.c();
				return;
			}
		}
	}
}
