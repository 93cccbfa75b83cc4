/*
 * Holds a numeric selector plus two untyped slots, target and payload, and on run() casts both to
 * the types that selector expects and performs one action. The actions cover menu overflow popups,
 * completing futures and notifying result listeners, media session completion callbacks, messenger
 * IPC binding and request timeouts, measurement startup and consent handling, upload backend
 * setup, network monitor teardown, adaptive limit growth, and event dispatch for any selector
 * without its own case. The specialised constructors pick the selector themselves, so the slot
 * types match the branch that will read them. Instances share no state with each other; each case
 * reads or changes state owned by its target or payload, and most measurement cases assert they
 * are on the worker thread before touching it. toString gives custom output only for the two
 * result-callback kinds and falls back to the Object default otherwise.
 */
package app.dispatch;

import adapter.ResultCompleter;
import appcore.AppInstance;
import binder.BinderProxy;
import bridge.TaskBridge;
import callback.CompleteCallback;
import checks.Checks;
import compat.ReceiverCompat;
import concurrent.ListenableResult;
import concurrent.ResultListener;
import concurrent.Threads;
import connectivity.NetworkMonitor;
import continuations.ContinuationHolder;
import coroutines.ResultSink;
import errors.IpcException;
import events.Event;
import events.EventDispatcher;
import events.EventSource;
import format.ToStringBuilder;
import futures.ChainedFuture;
import futures.CompleterFuture;
import futures.FutureHelper;
import futures.ResultCallback;
import futureutil.FutureValues;
import internal.FailureAccess;
import guards.NullChecks;
import ipc.ConnectionTask;
import ipc.IpcRequest;
import ipc.MessengerConnection;
import limits.AdaptiveLimit;
import limits.LimitIncrease;
import listeners.ConnectivityReceiver;
import listeners.NetworkCallbackImpl;
import measurement.AppIdentity;
import measurement.AppSnapshot;
import measurement.BackendState;
import measurement.Config;
import measurement.ConfigProvider;
import measurement.Consent;
import measurement.ConsentReporter;
import measurement.ConsentStatus;
import measurement.ConsentType;
import measurement.Dispatcher;
import measurement.DmaConsent;
import measurement.EventDatabase;
import measurement.EventInterceptor;
import measurement.Flag;
import measurement.Flags;
import measurement.Frontend;
import measurement.FrontendBase;
import measurement.FrontendTask;
import measurement.LinkedHolder;
import measurement.LocalEventStore;
import measurement.LogChannel;
import measurement.LongPref;
import measurement.MeasurementBackend;
import measurement.MeasurementLog;
import measurement.MeasurementRuntime;
import measurement.MeasurementState;
import measurement.MeasurementUtils;
import measurement.PropertyUpdate;
import measurement.ScheduledTask;
import measurement.ScreenInfo;
import measurement.ServiceApi;
import measurement.ServiceBinding;
import measurement.ServiceClient;
import measurement.ServiceEndpoint;
import measurement.ServiceTask;
import measurement.SessionManager;
import measurement.StartupParams;
import measurement.StoredState;
import measurement.SyncHelper;
import measurement.TcfListener;
import measurement.TcfTask;
import measurement.TriggerUri;
import measurement.UploadScheduler;
import measurement.Uploader;
import measurement.Validator;
import measurement.Worker;
import measurement.WorkerHost;
import media.ExecuteSession;
import media.ProbeSession;
import menu.MenuCallback;
import menu.MenuModel;
import menu.MenuPopup;
import network.NetworkRequest;
import objects.ToStrings;
import prefs.StringPref;
import receiver.EventReceiver;
import session.SessionHelper;
import tasks.MultiTask;
import tokens.TokenUtil;
import util.Exceptions;
import work.WorkQueue;
import wrappers.PackageWrappers;

import android.content.ComponentName;
import android.content.Context;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseArray;
import android.view.View;

import com.arthenica.ffmpegkit.FFmpegKitConfig;
import com.google.android.gms.internal.measurement.zzdo;
import com.google.android.gms.internal.measurement.zzdw;
import com.google.android.gms.internal.measurement.zzpn;
import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Runnable that performs one of several tasks, selected by {@code kind}, on a target and a payload.
 */
public final class DispatchTask implements Runnable {
	/**
	 * Selects the branch in run() and toString(); any value without its own case falls to the
	 * default branch, which treats target as an event source and payload as an event.
	 */
	public final int kind;
	/**
	 * Object the action is applied to or reported to; its real type depends on kind, and a
	 * mismatch only shows up as a ClassCastException when run() executes.
	 */
	public final Object target;
	/**
	 * Data handed to the action; like target, its type is fixed by kind and is only checked by the
	 * casts in run().
	 */
	public final Object payload;

	/**
	 * General constructor taking the selector first; the caller must supply target and payload of
	 * the types the chosen case casts to.
	 */
	public DispatchTask(int kind, Object target, Object payload) {
		this.kind = kind;
		this.target = target;
		this.payload = payload;
	}

	/**
	 * Same three fields as the other general constructor but with the argument order reversed;
	 * both slots accept any Object, so the compiler cannot catch swapped arguments.
	 */
	public DispatchTask(Object payload, Object target, int kind) {
		this.kind = kind;
		this.payload = payload;
		this.target = target;
	}

	/**
	 * Fixes kind 21, so run() appends the runnable to the backend's pending task list and then
	 * asks the backend to run its pending tasks.
	 */
	public DispatchTask(MeasurementBackend backend, Runnable runnable) {
		kind = 21;
		payload = backend;
		target = runnable;
	}

	/**
	 * Fixes kind 5; target is read from the session when the task is built, so a callback assigned
	 * to the session afterwards is not seen by run(). A null session throws here rather than at
	 * run time.
	 */
	public DispatchTask(ExecuteSession session) {
		kind = 5;
		payload = session;
		target = session.completeCallback;
	}

	/**
	 * Fixes kind 6, the probe-session counterpart of the execute-session constructor, with target
	 * read from the session at construction in the same way.
	 */
	public DispatchTask(ProbeSession session) {
		kind = 6;
		payload = session;
		target = session.completeCallback;
	}

	/**
	 * Finishes a deferred overflow-menu open: tells the menu callback the mode changed, shows the
	 * popup only when the presenter's view is attached to a window, and records the popup on the
	 * presenter once it is showing. pendingOpen is cleared on every path, so the request is
	 * consumed even when the view was detached and nothing was shown.
	 */
	private void applyPendingState() {
		MenuModel menu = ((MenuPresenter) target).menu;
		if (menu != null) {
			MenuCallback callback = menu.callback;
			if (callback != null) {
				callback.onMenuModeChange(menu);
			}
		}
		View view = ((MenuPresenter) target).menuView;
		// A null window token means the view is not attached to a window, so no popup is shown and
		// the presenter's popup reference is left as it was.
		if (view != null && view.getWindowToken() != null) {
			MenuPopup popup = (OverflowPopup) payload;
			if (!popup.isShowing()) {
				// A popup without an anchor is neither shown nor recorded; only a shown popup, or
				// one already showing, becomes the presenter's overflow popup.
				if (popup.anchor != null) {
					popup.show(0, 0, false, false);
					((MenuPresenter) target).overflowPopup = (OverflowPopup) payload;
				}
			} else {
				((MenuPresenter) target).overflowPopup = (OverflowPopup) payload;
			}
		}
		((MenuPresenter) target).pendingOpen = null;
	}

	/**
	 * Waits for the payload's result without reacting to interrupts, then forwards a value, a
	 * cancellation or the failure cause to the target's completer. The finally block clears
	 * pendingInput in every outcome, so the chained future stops holding its input once this task
	 * ends.
	 */
	private void completeTask() {
		try {
			try {
				CompleterFuture future = (ChainedFuture) target;
				// Blocks until payload finishes; cancellation and failure arrive as the exceptions
				// caught below instead of as a value.
				Object result = FutureHelper.getUninterruptibly((ListenableResult) payload);
				ResultCompleter completer = future.completer;
				// With no completer the result is dropped without error; the same holds for the
				// failure path below.
				if (completer != null) {
					completer.set(result);
				}
			} catch (CancellationException ce) {
				((ChainedFuture) target).cancel(false);
			} catch (ExecutionException e) {
				// The ExecutionException is unwrapped so the completer receives the original
				// failure, not the wrapper.
				CompleterFuture future = (ChainedFuture) target;
				Throwable throwable = e.getCause();
				ResultCompleter completer = future.completer;
				if (completer != null) {
					completer.setException(throwable);
				}
			}
		} finally {
			((ChainedFuture) target).pendingInput = null;
		}
	}

	@Override
	public final void run() {
		int i = kind;
		// Only kind 10 uses this flag, to remember whether the scheduled task was still pending
		// before its marker is cleared.
		boolean v = false;
		switch (i) {
			case 0:
				applyPendingState();
				break;
			// Runs the payload directly on the thread executing this task, with no priority change
			// or exception handling.
			case 1:
				((Runnable) payload).run();
				break;
			case 2:
				completeTask();
				break;
			// Reads the finished payload and routes it to the target callback: onFailure with the
			// unwrapped cause, or with the ExecutionException itself when it has no cause.
			// RuntimeExceptions and Errors thrown while reading also go to onFailure, and each
			// failure path breaks out so onSuccess is not reached.
			case 3: {
				Object result;
				try {
					result = FutureHelper.getDone((Future) payload);
				} catch (ExecutionException e) {
					Throwable throwable = e.getCause();
					if (throwable == null) {
						((ResultCallback) target).onFailure(e);
						break;
					}
					((ResultCallback) target).onFailure(throwable);
					break;
				} catch (RuntimeException runtime) {
					((ResultCallback) target).onFailure(runtime);
					break;
				} catch (Error error) {
					((ResultCallback) target).onFailure(error);
					break;
				}
				((ResultCallback) target).onSuccess(result);
				break;
			}
			// An empty pending list skips drain(), so a queue whose work was already taken does
			// nothing here.
			case 4:
				if (!((WorkQueue) payload).pending.isEmpty()) {
					((WorkQueue) payload).drain();
				}
				break;
			// Passes the finished session to the config call first, then notifies the session's
			// own callback and then the global one. Each callback runs in its own try, so a throw
			// from the first is logged under the ffmpeg-kit tag and the second still runs.
			case 5: {
				FFmpegKitConfig.e((ExecuteSession) payload);
				// target is null when the session had no completion callback, in which case only
				// the global callback can be notified.
				if ((CompleteCallback) target != null) {
					try {
						((CompleteCallback) target).listener.onComplete((ExecuteSession) payload);
					} catch (Exception e2) {
						com.google.android.recaptcha.internal.a_2.q("Exception thrown inside session complete callback.",
								Exceptions.stackTrace(e2), "ffmpeg-kit");
					}
				}
				// The global callback is read when the task runs, unlike the session callback,
				// which was fixed when the task was built.
				CompleteCallback globalCallback = FFmpegKitConfig.j;
				if (globalCallback != null) {
					try {
						globalCallback.listener.onComplete((ExecuteSession) payload);
					} catch (Exception e3) {
						com.google.android.recaptcha.internal.a_2.q("Exception thrown inside global complete callback.",
								Exceptions.stackTrace(e3), "ffmpeg-kit");
					}
				}
				break;
			}
			// Same sequence as kind 5 for a probe session: config call, then session callback,
			// then the global probe callback, each guarded separately.
			case 6: {
				FFmpegKitConfig.f((ProbeSession) payload);
				if ((CompleteCallback) target != null) {
					try {
						((CompleteCallback) target).listener.onComplete((ProbeSession) payload);
					} catch (Exception e4) {
						com.google.android.recaptcha.internal.a_2.q("Exception thrown inside session complete callback.",
								Exceptions.stackTrace(e4), "ffmpeg-kit");
					}
				}
				CompleteCallback globalCallback = FFmpegKitConfig.k;
				if (globalCallback != null) {
					try {
						globalCallback.listener.onComplete((ProbeSession) payload);
					} catch (Exception e5) {
						com.google.android.recaptcha.internal.a_2.q("Exception thrown inside global complete callback.",
								Exceptions.stackTrace(e5), "ffmpeg-kit");
					}
				}
				break;
			}
			case 7:
				// Kind 7: the background thread priority is set before running, so the work does
				// not compete with the UI thread.
				android.os.Process.setThreadPriority(android.os.Process.THREAD_PRIORITY_BACKGROUND);
				((Runnable) payload).run();
				// The priority set above is not restored after the payload returns, so a pooled
				// thread keeps background priority for any later work.
				break;
			// Handles a service connection under the connection's monitor: a null binder fails the
			// connection, otherwise the binder is wrapped, the state is advanced and a
			// ConnectionTask is queued on the client's executor. Holding the monitor keeps the
			// state change from interleaving with other synchronized users of the connection.
			case 8: {
				MessengerConnection connection = (MessengerConnection) payload;
				IBinder binder = (IBinder) target;

				synchronized (connection) {
					if (binder == null) {
						connection.fail(0, "Null service connection");
					} else {
						try {
							connection.messenger = new BinderProxy(binder);
						} catch (RemoteException e) {
							connection.fail(0, e.getMessage());
							// This break leaves the whole switch from inside the synchronized
							// block; the monitor is released on the way out and no ConnectionTask
							// is queued.
							break;
						}

						// The state is updated before the task is queued, so the task sees the
						// connected state when it runs.
						connection.state = 2;
						connection.client.executor.execute(new ConnectionTask(connection, 0));
					}
				}

				break;
			}
			// Times out one request: the id is looked up under the connection's monitor, and if
			// the request was already answered or failed and removed, nothing happens. Otherwise
			// it is removed before being failed, so a late reply cannot find it, and the
			// connection is then given the chance to unbind.
			case 9: {
				MessengerConnection connection = (MessengerConnection) payload;
				int requestId = ((IpcRequest) target).requestId;
				synchronized (connection) {
					IpcRequest request = connection.requests.get(requestId);
					if (request != null) {
						Log.w("MessengerIpcClient", "Timing out request: " + requestId);
						connection.requests.remove(requestId);
						request.fail(new IpcException("Timed out waiting for response", null));
						connection.maybeUnbind();
					}
				}

				break;
			}
			// Prepares the host and, when called on the main thread, reposts this same task to the
			// worker so the scheduled work never runs on the main thread. On the worker the marker
			// is read and cleared before executing, so the work runs once: with scheduledAt 123
			// the first run clears it and executes, a second run sees 0 and skips.
			case 10:
				((WorkerHost) payload).prepare();
				if (Threads.isMainThread()) {
					((WorkerHost) payload).getWorker().post(this);
				} else {
					v = ((ScheduledTask) target).scheduledAt != 0;
					((ScheduledTask) target).scheduledAt = 0L;
					if (v) {
						((ScheduledTask) target).execute();
					}
				}
				break;
			case 11: {
				// Creates and starts the measurement components, then applies consent defaults and stored settings.
				MeasurementRuntime runtime = (MeasurementRuntime) target;
				StartupParams params = (StartupParams) payload;
				// Component creation below must happen on the worker thread; checkOnWorkerThread
				// is called before anything is built.
				Worker worker = runtime.worker;
				MeasurementRuntime.verifyComponent(worker);
				worker.checkOnWorkerThread();
				// Components are created, started and then stored on the runtime in a fixed order:
				// state, identity, local event store, service client.
				MeasurementState state = new MeasurementState(runtime);
				state.start();
				runtime.state = state;
				long moduleVersion = params.moduleVersion;
				AppIdentity identity = new AppIdentity(runtime);
				// A fresh identity starts with no reset time and no pending id, and takes the
				// module version from the startup parameters before start() runs.
				identity.lastResetAt = 0L;
				identity.pendingId = null;
				identity.moduleVersion = moduleVersion;
				identity.start();
				runtime.appIdentity = identity;
				LocalEventStore eventStore = new LocalEventStore(runtime);
				eventStore.start();
				runtime.eventStore = eventStore;
				ServiceClient serviceClient = new ServiceClient(runtime);
				serviceClient.start();
				runtime.serviceClient = serviceClient;
				// utils, stored state and the registered identity each pass the same guard: throw
				// if already initialized, run onStart, bump startedComponents, then mark
				// initialized. Running kind 11 twice on one runtime therefore fails at the utils
				// check.
				MeasurementUtils utils = runtime.utils;
				if (utils.initialized) {
					throw new IllegalStateException("Can't initialize twice");
				}
				utils.onStart();
				utils.runtime.startedComponents.incrementAndGet();
				utils.initialized = true;
				StoredState storedState = runtime.storedState;
				if (storedState.initialized) {
					throw new IllegalStateException("Can't initialize twice");
				}
				storedState.onStart();
				storedState.runtime.startedComponents.incrementAndGet();
				storedState.initialized = true;
				AppIdentity registeredIdentity = runtime.appIdentity;
				if (registeredIdentity.initialized) {
					throw new IllegalStateException("Can't initialize twice");
				}
				registeredIdentity.onStart();
				registeredIdentity.runtime.startedComponents.incrementAndGet();
				registeredIdentity.initialized = true;
				MeasurementLog log = runtime.log;
				MeasurementRuntime.verifyComponent(log);
				Long version = 106000L;
				LogChannel info = log.info;
				info.log("App measurement initialized, version", version);
				MeasurementRuntime.verifyComponent(log);
				info.log("To enable debug logging run: adb shell setprop log.tag.FA VERBOSE");
				String packageName = identity.getPackageName();
				// The debug-mode hints are logged only when there is no app id override; which
				// hint appears depends on whether the package is already the configured debug app.
				if (TextUtils.isEmpty(runtime.appIdOverride)) {
					if (utils.isDebugApp(packageName, runtime.config.debugPackage)) {
						MeasurementRuntime.verifyComponent(log);
						info.log("Faster debug mode event logging enabled. To disable, run:\n  adb shell setprop debug.firebase.analytics.app .none.");
					} else {
						MeasurementRuntime.verifyComponent(log);
						info.log("To enable faster debug mode event logging run:\n  adb shell setprop debug.firebase.analytics.app "
								+ packageName);
					}
				}

				MeasurementRuntime.verifyComponent(log);
				log.debug.log("Debug-level message logging enabled");
				// The expected and started component counts are compared only for logging; a
				// mismatch does not stop startup.
				int expected = runtime.expectedComponents;
				AtomicInteger startedComponents = runtime.startedComponents;
				if (expected != startedComponents.get()) {
					MeasurementRuntime.verifyComponent(log);
					Integer expectedCount = runtime.expectedComponents;
					Integer startedCount = startedComponents.get();
					log.error.log("Not all components initialized", expectedCount, startedCount);
				}

				// The runtime is marked started before consent, trigger and upload setup, so those
				// steps run on a runtime that already reports itself started.
				runtime.started = true;
				zzdw initParams = params.initParams;
				MeasurementRuntime.verifyComponent(runtime.worker);
				runtime.worker.checkOnWorkerThread();
				boolean triggersSupported = zzpn.zza();
				Config config = runtime.config;
				// The trigger receiver is registered only when the support check passes, the
				// TRIGGERS flag is on and the trigger state is 1; the receiver is registered as
				// exported.
				if (triggersSupported && config.isEnabled(null, Flags.TRIGGERS)) {
					MeasurementRuntime.verifyHelper(utils);
					utils.checkOnWorkerThread();
					if (utils.getTriggerState() == 1L) {
						utils.checkOnWorkerThread();
						IntentFilter filter = new IntentFilter();
						filter.addAction("com.google.android.gms.measurement.TRIGGERS_AVAILABLE");
						MeasurementRuntime receiverRuntime = utils.runtime;
						EventReceiver receiver = new EventReceiver(receiverRuntime, 6, 0);
						ReceiverCompat.registerReceiver(utils.getContext(), receiver, filter, Context.RECEIVER_EXPORTED);
						utils.getLog().debug.log("Registered app receiver");
					}
				}

				MeasurementRuntime.verifyHelper(storedState);
				Consent consent = storedState.getConsent();
				// Both storage defaults come from config; UNINITIALIZED means no default was set,
				// and the first branch below needs at least one of them to be set.
				ConsentStatus adStorage = config.getConsentDefault("google_analytics_default_allow_ad_storage", false);
				ConsentStatus analyticsStorage = config.getConsentDefault("google_analytics_default_allow_analytics_storage", false);
				ConsentStatus uninitialized = ConsentStatus.UNINITIALIZED;
				ConsentType analyticsType = ConsentType.ANALYTICS_STORAGE;
				long startTime = runtime.startTime;
				Frontend frontend = runtime.frontend;
				Consent manifestConsent;
				// Manifest defaults win only if a consent at source -10 may override the stored
				// consent_source, read as 100 when absent. Otherwise, with a GMP app id and a
				// stored source among the listed values, the frontend gets an empty -10 consent;
				// without a GMP app id, consent from the init bundle is used when it may override
				// and holds any set value.
				if ((adStorage != uninitialized || analyticsStorage != uninitialized)
						&& Consent.canOverride(-10, storedState.getPreferences().getInt("consent_source", 100))) {
					EnumMap<ConsentType, ConsentStatus> map = new EnumMap<>(ConsentType.class);
					map.put(ConsentType.AD_STORAGE, adStorage);
					map.put(analyticsType, analyticsStorage);
					manifestConsent = new Consent(map, -10);
				} else {
					manifestConsent = null;
					boolean consentReset = false;
					if (!TextUtils.isEmpty(runtime.getAppIdentity().getGmpAppId())) {
						int source = consent.source;
						if (source == 0 || source == 30 || source == 10 || source == 30 || source == 30 || source == 40) {
							MeasurementRuntime.verifyModule(frontend);
							frontend.setConsent(new Consent(-10), startTime, false);
							consentReset = true;
						}
					}
					if (!consentReset && TextUtils.isEmpty(runtime.getAppIdentity().getGmpAppId()) && initParams != null
							&& initParams.zzg != null
							&& Consent.canOverride(30, storedState.getPreferences().getInt("consent_source", 100))) {
						Consent paramsConsent = Consent.fromBundle(30, initParams.zzg);
						// A bundle consent whose values are all UNINITIALIZED is ignored, leaving
						// manifestConsent null.
						for (Object status : paramsConsent.values.values()) {
							if ((ConsentStatus) status != ConsentStatus.UNINITIALIZED) {
								manifestConsent = paramsConsent;
								break;
							}
						}
					}
				}
				// The chosen consent is saved through the frontend and replaces the local copy, so
				// applyConsent below applies it instead of the stored one.
				if (manifestConsent != null) {
					MeasurementRuntime.verifyModule(frontend);
					frontend.setConsent(manifestConsent, startTime, true);
					consent = manifestConsent;
				}

				MeasurementRuntime.verifyModule(frontend);
				frontend.applyConsent(consent);
				storedState.checkOnWorkerThread();
				// The DMA source is parsed from the stored settings string, with null passed when
				// the key is missing; it decides below whether the manifest default may override.
				int dmaSource = DmaConsent.parse(storedState.getPreferences().getString("dma_consent_settings", null)).source;
				// The ad personalization default is only logged here; nothing is applied from it.
				ConsentStatus adPersonalization = config.getConsentDefault("google_analytics_default_allow_ad_personalization_signals", true);
				if (adPersonalization != uninitialized) {
					MeasurementRuntime.verifyComponent(log);
					log.verbose.log("Default ad personalization consent from Manifest", adPersonalization);
				}

				// Exactly one of three DMA paths runs: a manifest ad-user-data default that may
				// override, an empty -10 DMA consent when a GMP app id exists and the stored
				// source is 0 or 30, or the init-bundle path used when there is no GMP app id.
				ConsentStatus adUserData = config.getConsentDefault("google_analytics_default_allow_ad_user_data", true);
				if (adUserData != uninitialized && Consent.canOverride(-10, dmaSource)) {
					MeasurementRuntime.verifyModule(frontend);
					EnumMap<ConsentType, ConsentStatus> map = new EnumMap<>(ConsentType.class);
					map.put(ConsentType.AD_USER_DATA, adUserData);
					frontend.setDmaConsent(new DmaConsent(map, -10, null, null), true);
				} else if (!TextUtils.isEmpty(runtime.getAppIdentity().getGmpAppId()) && (dmaSource == 0 || dmaSource == 30)) {
					MeasurementRuntime.verifyModule(frontend);
					frontend.setDmaConsent(new DmaConsent((Boolean) null, -10, null, null), true);
				} else {
					if (TextUtils.isEmpty(runtime.getAppIdentity().getGmpAppId()) && initParams != null && initParams.zzg != null
							&& Consent.canOverride(30, dmaSource)) {
						DmaConsent paramsDmaConsent = DmaConsent.fromBundle(30, initParams.zzg);
						for (Object status : paramsDmaConsent.values.values()) {
							if ((ConsentStatus) status != ConsentStatus.UNINITIALIZED) {
								MeasurementRuntime.verifyModule(frontend);
								frontend.setDmaConsent(paramsDmaConsent, true);
								break;
							}
						}
					}
					// The personalized-ads user property is taken from the init bundle only when
					// no value is stored yet, so an earlier setting is never overwritten here.
					if (TextUtils.isEmpty(runtime.getAppIdentity().getGmpAppId()) && initParams != null && initParams.zzg != null
							&& storedState.adsPersonalization.get() == null) {
						Boolean allowAds = DmaConsent.adPersonalization(initParams.zzg);
						if (allowAds != null) {
							MeasurementRuntime.verifyModule(frontend);
							String origin = initParams.zze;
							String value = allowAds.toString();
							// The clock is only dereferenced, which throws if it is missing; the
							// timestamp itself comes from System.currentTimeMillis.
							frontend.getClock().getClass();
							frontend.setUserProperty(origin, "allow_personalized_ads", value, false, System.currentTimeMillis());
						}
					}
				}

				Boolean tcfEnabled = config.getBoolean("google_analytics_tcf_data_enabled");
				// TCF handling is on unless the config flag is explicitly false; a missing flag
				// counts as enabled.
				if (tcfEnabled == null || tcfEnabled) {
					MeasurementRuntime.verifyComponent(log);
					log.debug.log("TCF client enabled.");
					MeasurementRuntime.verifyModule(frontend);
					frontend.checkOnWorkerThread();
					frontend.getLog().debug.log("Register tcfPrefChangeListener.");
					// The TCF task and listener are created only once per frontend and reused,
					// while the listener registration below happens on every run of this step.
					if (frontend.tcfListener == null) {
						MeasurementRuntime frontendRuntime = frontend.runtime;
						frontend.tcfTask = new TcfTask(frontend, frontendRuntime, 1);
						TcfListener listener = new TcfListener();
						listener.frontend = frontend;
						frontend.tcfListener = listener;
					}

					// After registering on the default preferences, refreshTcf reads the current
					// values immediately instead of waiting for the first preference change.
					frontend.getStoredState().getDefaultPreferences().registerOnSharedPreferenceChangeListener(frontend.tcfListener);
					MeasurementRuntime.verifyModule(frontend);
					frontend.refreshTcf();
				}

				LongPref firstOpen = storedState.firstOpenTime;
				// First open time is written only while the stored value is 0, so later startups
				// keep the original time.
				if (firstOpen.get() == 0L) {
					MeasurementRuntime.verifyComponent(log);
					Long firstOpenTime = startTime;
					log.verbose.log("Persisting first open", firstOpenTime);
					firstOpen.set(startTime);
				}

				MeasurementRuntime.verifyModule(frontend);
				ConsentReporter reporter = frontend.consentReporter;
				// Pending consent is cleared from stored state only when the reporter is enabled
				// and actually has something pending.
				if (reporter.isEnabled() && reporter.hasPending()) {
					StoredState reporterState = reporter.runtime.storedState;
					MeasurementRuntime.verifyHelper(reporterState);
					reporterState.pendingConsent.set(null);
				}

				// When uploads are impossible, only diagnostics are logged, and only if
				// measurement is enabled; the upload setup in the else branch is skipped.
				if (!runtime.canUpload()) {
					if (runtime.isMeasurementEnabled()) {
						MeasurementRuntime.verifyHelper(utils);
						if (!utils.hasPermission("android.permission.INTERNET")) {
							MeasurementRuntime.verifyComponent(log);
							log.error.log("App is missing INTERNET permission");
						}
						if (!utils.hasPermission("android.permission.ACCESS_NETWORK_STATE")) {
							MeasurementRuntime.verifyComponent(log);
							log.error.log("App is missing ACCESS_NETWORK_STATE permission");
						}
						Context context = runtime.context;
						if (!PackageWrappers.of(context).isInstantApp() && !config.isExempt()) {
							if (!MeasurementUtils.isReceiverEnabled(context)) {
								MeasurementRuntime.verifyComponent(log);
								log.error.log("AppMeasurementReceiver not registered/enabled");
							}
							if (!MeasurementUtils.isServiceEnabled(context)) {
								MeasurementRuntime.verifyComponent(log);
								log.error.log("AppMeasurementService not registered/enabled");
							}
						}
						MeasurementRuntime.verifyComponent(log);
						log.error.log("Uploading is not possible. App measurement disabled");
					}
				} else {
					boolean noGmpAppId = TextUtils.isEmpty(runtime.getAppIdentity().getGmpAppId());
					StringPref instanceId = storedState.instanceId;
					// Ids are checked when a GMP app id exists, or, failing that, when an AdMob
					// app id exists; with neither, the stored ids are left untouched.
					boolean checkIds = !noGmpAppId;
					if (noGmpAppId) {
						AppIdentity currentIdentity = runtime.getAppIdentity();
						currentIdentity.checkInitialized();
						checkIds = !TextUtils.isEmpty(currentIdentity.adMobAppId);
					}
					if (checkIds) {
						runtime.checkOnWorkerThread();
						String gmpAppId = runtime.getAppIdentity().getGmpAppId();
						storedState.checkOnWorkerThread();
						String storedGmpAppId = storedState.getPreferences().getString("gmp_app_id", null);
						AppIdentity currentIdentity = runtime.getAppIdentity();
						currentIdentity.checkInitialized();
						String adMobAppId = currentIdentity.adMobAppId;
						storedState.checkOnWorkerThread();
						// When either stored id differs from the current one, preferences are
						// wiped, local events cleared, the service reconnected, first open reset
						// to the start time and the instance id dropped.
						if (MeasurementUtils.appIdsChanged(gmpAppId, storedGmpAppId, adMobAppId,
								storedState.getPreferences().getString("admob_app_id", null))) {
							MeasurementRuntime.verifyComponent(log);
							log.info.log("Rechecking which service to use due to a GMP App Id change");
							storedState.checkOnWorkerThread();
							storedState.checkOnWorkerThread();
							Boolean measurementEnabled;
							// measurement_enabled is read before the wipe and written back
							// afterwards, so the user's choice survives; if it was absent it stays
							// absent.
							if (storedState.getPreferences().contains("measurement_enabled")) {
								measurementEnabled = storedState.getPreferences().getBoolean("measurement_enabled", true);
							} else {
								measurementEnabled = null;
							}
							SharedPreferences.Editor clearEditor = storedState.getPreferences().edit();
							clearEditor.clear();
							clearEditor.apply();
							if (measurementEnabled != null) {
								storedState.checkOnWorkerThread();
								SharedPreferences.Editor enabledEditor = storedState.getPreferences().edit();
								enabledEditor.putBoolean("measurement_enabled", measurementEnabled);
								enabledEditor.apply();
							}
							MeasurementRuntime.verifyModule(runtime.eventStore);
							runtime.eventStore.clear();
							runtime.serviceClient.disconnect();
							runtime.serviceClient.connect();
							firstOpen.set(startTime);
							instanceId.set(null);
						}
						// The current ids are stored after the check whether or not they changed,
						// so the next startup compares against them.
						String newGmpAppId = runtime.getAppIdentity().getGmpAppId();
						storedState.checkOnWorkerThread();
						SharedPreferences.Editor gmpEditor = storedState.getPreferences().edit();
						gmpEditor.putString("gmp_app_id", newGmpAppId);
						gmpEditor.apply();
						AppIdentity latestIdentity = runtime.getAppIdentity();
						latestIdentity.checkInitialized();
						String newAdMobAppId = latestIdentity.adMobAppId;
						storedState.checkOnWorkerThread();
						SharedPreferences.Editor adMobEditor = storedState.getPreferences().edit();
						adMobEditor.putString("admob_app_id", newAdMobAppId);
						adMobEditor.apply();
					}
					// The instance id is dropped when analytics storage is not granted, before it
					// is passed to the frontend.
					if (!storedState.getConsent().isGranted(analyticsType)) {
						instanceId.set(null);
					}
					MeasurementRuntime.verifyModule(frontend);
					frontend.setInstanceId(instanceId.get());
					MeasurementRuntime.verifyHelper(utils);
					// The class load is only a presence probe; when the class is missing, any
					// stored active rollouts are cleared with a warning.
					try {
						utils.getContext().getClassLoader()
								.loadClass("com.google.firebase.remoteconfig.FirebaseRemoteConfig");
					} catch (ClassNotFoundException e6) {
						StringPref rollouts = storedState.activeRollouts;
						if (!TextUtils.isEmpty(rollouts.get())) {
							MeasurementRuntime.verifyComponent(log);
							log.warning.log("Remote config removed with active feature rollouts");
							rollouts.set(null);
						}
					}
					boolean hasAppId = !TextUtils.isEmpty(runtime.getAppIdentity().getGmpAppId());
					if (!hasAppId) {
						AppIdentity checkedIdentity = runtime.getAppIdentity();
						checkedIdentity.checkInitialized();
						hasAppId = !TextUtils.isEmpty(checkedIdentity.adMobAppId);
					}
					if (hasAppId) {
						boolean enabled = runtime.isMeasurementEnabled();
						SharedPreferences preferences = storedState.preferences;
						// The deferred-collection setting is written only when it was never stored
						// (or the preferences object is null) and the deactivated flag is not
						// true; it stores the opposite of the enabled state.
						if (preferences == null || !preferences.contains("deferred_analytics_collection")) {
							Boolean deactivated = config.getBoolean("firebase_analytics_collection_deactivated");
							if (deactivated == null || !deactivated) {
								storedState.setDeferredCollection(!enabled);
							}
						}
						if (enabled) {
							MeasurementRuntime.verifyModule(frontend);
							frontend.onEnabled();
						}
						SessionManager sessionManager = runtime.sessionManager;
						MeasurementRuntime.verifyModule(sessionManager);
						// The session timer is reset, a service value request is made with an
						// empty reference, and a snapshot carrying the default event parameters is
						// queued to the service client.
						sessionManager.timer.reset();
						runtime.getServiceClient().requestValue(new AtomicReference<>());
						ServiceClient client = runtime.getServiceClient();
						Bundle bundle = storedState.defaultEventParams.getBundle();
						client.checkOnWorkerThread();
						client.checkInitialized();
						AppSnapshot snapshot = client.createSnapshot(false);
						client.enqueue(new MultiTask(client, snapshot, bundle, 16));
					}
				}
				// The trigger check is repeated after upload setup; the FrontendTask runs on a new
				// plain thread, not on the worker.
				if (zzpn.zza() && config.isEnabled(null, Flags.TRIGGERS)) {
					MeasurementRuntime.verifyHelper(utils);
					utils.checkOnWorkerThread();
					if (utils.getTriggerState() == 1L) {
						MeasurementRuntime.verifyModule(frontend);
						FrontendTask task = new FrontendTask(frontend, 0);
						new Thread(task).start();
					}
				}
				// startupComplete is set only at the very end, so an exception anywhere above
				// leaves it unset.
				storedState.startupComplete.set(true);
				break;
			}
			// A null property value means removal and any other value means an update. Both paths
			// require a non-null app id and skip silently when the backend has no snapshot for
			// that app.
			case 12: {
				((ServiceEndpoint) target).backend.beginOperation();
				if (((PropertyUpdate) payload).property.getValue() == null) {
					MeasurementBackend backend = ((ServiceEndpoint) target).backend;
					PropertyUpdate update = (PropertyUpdate) payload;
					backend.getClass();
					String appId = update.appId;
					Checks.requireNonNull(appId);
					AppSnapshot snapshot = backend.getSnapshot(appId);
					if (snapshot != null) {
						backend.removeProperty(update, snapshot);
					}
				} else {
					MeasurementBackend backend = ((ServiceEndpoint) target).backend;
					PropertyUpdate update = (PropertyUpdate) payload;
					backend.getClass();
					String appId = update.appId;
					Checks.requireNonNull(appId);
					AppSnapshot snapshot = backend.getSnapshot(appId);
					if (snapshot != null) {
						backend.applyProperty(update, snapshot);
					}
				}
				break;
			}
			// Only on API 30 and above, each trigger URI is queued unless its source already has a
			// stored timestamp at or after the URI's own. With 500 stored for a source, a URI
			// stamped 400 is dropped and one stamped 600 is queued; processTriggers runs even when
			// nothing was added.
			case 13: {
				Frontend frontend = (Frontend) payload;
				List triggers = (List) target;
				frontend.checkOnWorkerThread();
				if (Build.VERSION.SDK_INT >= 30) {
					SparseArray timestamps = frontend.getStoredState().getTriggerTimestamps();
					for (TriggerUri uri : (List<TriggerUri>) triggers) {
						if (timestamps.contains(uri.source) && (Long) timestamps.get(uri.source) >= uri.timestamp) {
							continue;
						}
						frontend.getPendingTriggers().add(uri);
					}
					frontend.processTriggers();
				}
				break;
			}
			// A reset happens only when a previous non-null pending id differs from the new one.
			// The first id, where the previous is null, and a repeated identical id are stored
			// without a reset, and the new id is stored before the reset runs.
			case 14: {
				FrontendBase frontend = (Frontend) payload;
				String id = (String) target;
				AppIdentity identity = frontend.getAppIdentity();
				String previous = identity.pendingId;
				boolean changed = previous != null && !previous.equals(id);
				identity.pendingId = id;
				if (changed) {
					frontend.getAppIdentity().reset();
				}
				break;
			}
			// The session id is null when analytics storage consent is denied, when the session
			// has expired, or when the stored id is 0. A present id is sent through utils; a null
			// id is delivered to the payload directly, and a RemoteException from that call is
			// logged.
			case 15: {
				SessionHelper helper = ((Frontend) target).getSessionHelper();
				Long sessionId;
				if (!helper.getStoredState().getConsent().isGranted(ConsentType.ANALYTICS_STORAGE)) {
					helper.getLog().notice.log("Analytics storage consent denied; will not get session id");
					sessionId = null;
				} else {
					StoredState stored = helper.getStoredState();
					helper.getClock().getClass();
					if (!stored.isSessionExpired(System.currentTimeMillis()) && helper.getStoredState().sessionId.get() != 0L) {
						sessionId = helper.getStoredState().sessionId.get();
					} else {
						sessionId = null;
					}
				}
				if (sessionId != null) {
					MeasurementUtils utils = ((Frontend) target).runtime.utils;
					MeasurementRuntime.verifyHelper(utils);
					utils.sendLong((zzdo) payload, sessionId);
				} else {
					try {
						((zzdo) payload).zza(null);
					} catch (RemoteException e) {
						MeasurementLog log = ((Frontend) target).runtime.log;
						MeasurementRuntime.verifyComponent(log);
						log.error.log("getSessionId failed with exception", e);
					}
				}
				break;
			}
			case 16:
				((Frontend) target).setMeasurementEnabled((Boolean) payload, true);
				break;
			// A proposed DMA consent is stored only if its source may override the stored one;
			// otherwise it is logged and dropped. After storing, the service is notified by a
			// queued ServiceTask when the local service is used or the remote service version is
			// at least 241200, and by refresh(false) otherwise.
			case 17: {
				StoredState stored = ((Frontend) target).getStoredState();
				DmaConsent proposed = (DmaConsent) payload;
				stored.checkOnWorkerThread();
				stored.checkOnWorkerThread();
				DmaConsent current = DmaConsent.parse(stored.getPreferences().getString("dma_consent_settings", null));
				if (Consent.canOverride(proposed.source, current.source)) {
					SharedPreferences.Editor editor = stored.getPreferences().edit();
					editor.putString("dma_consent_settings", proposed.serialized);
					editor.apply();
					MeasurementLog log = ((Frontend) target).getLog();
					log.verbose.log("Setting DMA consent(FE)", proposed);
					ServiceClient client = ((Frontend) target).getServiceClient();
					client.checkOnWorkerThread();
					client.checkInitialized();
					if (!client.isUsingRemoteService() || client.getUtils().getServiceVersion() >= 241200) {
						ServiceClient sender = ((Frontend) target).getServiceClient();
						sender.checkOnWorkerThread();
						sender.checkInitialized();
						sender.enqueue(new ServiceTask(sender, 1));
					} else {
						((Frontend) target).getServiceClient().refresh(false);
					}
				} else {
					MeasurementLog log = ((Frontend) target).getLog();
					Integer source = ((DmaConsent) payload).source;
					log.info.log("Lower precedence consent source ignored, proposed source", source);
				}
				break;
			}
			// The event interceptor can be set once: replacing a different existing interceptor
			// fails checkState, setting the same instance again passes, and a null payload clears
			// it without any check.
			case 18: {
				Frontend frontend = ((AppMeasurementDynamiteService) target).a.frontend;
				MeasurementRuntime.verifyModule(frontend);
				BinderProxy interceptor = (BinderProxy) payload;
				frontend.checkOnWorkerThread();
				frontend.checkInitialized();
				if (interceptor != null) {
					EventInterceptor current = frontend.interceptor;
					if (interceptor != current) {
						Checks.checkState("EventInterceptor already set.", current == null);
					}
				}
				frontend.interceptor = interceptor;
				break;
			}
			// Sends the current screen to the bound service; a null screen is sent as id 0 with
			// null name and class. With no bound service it only logs, and a RemoteException is
			// logged instead of propagating.
			case 19: {
				ServiceClient client = (ServiceClient) target;
				ServiceApi service = client.service;
				if (service == null) {
					client.getLog().error.log("Failed to send current screen to service");
				} else {
					try {
						ScreenInfo screen = (ScreenInfo) payload;
						if (screen == null) {
							service.setCurrentScreen(0L, null, null, client.getContext().getPackageName());
						} else {
							service.setCurrentScreen(screen.screenId, screen.screenName, screen.screenClass,
									client.getContext().getPackageName());
						}
						((ServiceClient) target).afterServiceCall();
					} catch (RemoteException e) {
						((ServiceClient) target).getLog().error.log("Failed to send current screen to the service", e);
					}
				}
				break;
			}
			// Reacts to a service disconnect only when a service was set: it clears the reference
			// and reconnects. Repeated disconnect notices after the first find the service null
			// and do nothing.
			case 20: {
				ServiceClient client = ((ServiceBinding) target).client;
				ComponentName name = (ComponentName) payload;
				client.checkOnWorkerThread();
				if (client.service != null) {
					client.service = null;
					client.getLog().verbose.log("Disconnected from device MeasurementService", name);
					client.checkOnWorkerThread();
					client.connect();
				}
				break;
			}
			// The pending list is created on first use; the task is appended and then every
			// pending task is run, so tasks queued earlier run in order before or with this one.
			case 21: {
				((MeasurementBackend) payload).beginOperation();
				MeasurementBackend backend = (MeasurementBackend) payload;
				Runnable task = (Runnable) target;
				backend.getWorker().checkOnWorkerThread();
				if (backend.pendingTasks == null) {
					backend.pendingTasks = new ArrayList<>();
				}
				backend.pendingTasks.add(task);
				((MeasurementBackend) payload).runPendingTasks();
				break;
			}
			// Builds the upload backend in a fixed order: scheduler, database, config provider
			// binding, state, uploader, validator, sync helper, dispatcher. A component-count
			// mismatch is only logged, and the backend is marked initialized before the database
			// is prepared.
			case 22: {
				MeasurementBackend backend = (MeasurementBackend) target;
				backend.getWorker().checkOnWorkerThread();
				backend.scheduler = new UploadScheduler(backend);
				EventDatabase database = new EventDatabase(backend);
				database.initialize();
				backend.database = database;
				Config config = backend.getConfig();
				ConfigProvider provider = backend.configProvider;
				Checks.requireNonNull(provider);
				config.provider = provider;
				BackendState backendState = new BackendState(backend);
				backendState.initialize();
				backend.state = backendState;
				Uploader uploader = new Uploader(backend);
				uploader.initialize();
				backend.uploader = uploader;
				Validator validator = new Validator(backend);
				validator.initialize();
				backend.validator = validator;
				SyncHelper syncHelper = new SyncHelper(backend);
				syncHelper.initialize();
				backend.syncHelper = syncHelper;
				backend.dispatcher = new Dispatcher(backend);
				if (backend.expectedComponents != backend.initializedComponents) {
					MeasurementLog log = backend.getLog();
					Integer expectedCount = backend.expectedComponents;
					Integer initializedCount = backend.initializedComponents;
					log.error.log("Not all upload components initialized", expectedCount, initializedCount);
				}
				backend.initialized = true;
				backend.getWorker().checkOnWorkerThread();
				EventDatabase preparedDatabase = backend.database;
				MeasurementBackend.verifyInitialized(preparedDatabase);
				preparedDatabase.prepare();
				MeasurementBackend.verifyInitialized(preparedDatabase);
				preparedDatabase.checkOnWorkerThread();
				preparedDatabase.checkInitialized();
				// Stale trigger URIs are deleted only when the database exists and the max-age
				// flag is nonzero. The check uses abs, so rows too far in the past or the future
				// go: with max age 1000 and now 10000, rows at 8500 and 11500 are deleted and 9500
				// is kept.
				if (preparedDatabase.databaseExists()) {
					Flag maxAge = Flags.TRIGGER_URI_MAX_AGE;
					if (((Long) maxAge.get(null)).longValue() != 0L) {
						SQLiteDatabase sqlite = preparedDatabase.getDatabase();
						preparedDatabase.getClock().getClass();
						int deleted = sqlite.delete("trigger_uris",
								"abs(timestamp_millis - ?) > cast(? as integer)",
								new String[]{String.valueOf(System.currentTimeMillis()), String.valueOf(maxAge.get(null))});
						if (deleted > 0) {
							MeasurementLog log = preparedDatabase.getLog();
							Integer rowsDeleted = deleted;
							log.verbose.log("Deleted stale trigger uris. rowsDeleted", rowsDeleted);
						}
					}
				}
				// The init time is recorded only once, while its stored value is still 0; start()
				// runs last, after all of the above.
				if (backend.state.initTime.get() == 0L) {
					LongPref initTime = backend.state.initTime;
					backend.getClock().getClass();
					initTime.set(System.currentTimeMillis());
				}
				backend.start();
				break;
			}
			// Reads the finished payload and reports it to the target listener. An
			// ExecutionException passes its cause to onFailure, any other Throwable from the read,
			// Errors included, is passed as is, and onSuccess stays outside the try so a throw
			// from it propagates.
			case 23: {
				Future future = (Future) payload;
				if (future instanceof FailureAccess) {
					((FailureAccess) future).getClass();
				}
				Object result;
				try {
					result = FutureValues.getDone((Future) payload);
				} catch (ExecutionException e) {
					((ResultListener) target).onFailure(e.getCause());
					break;
				} catch (Throwable e) {
					((ResultListener) target).onFailure(e);
					break;
				}
				((ResultListener) target).onSuccess(result);
				break;
			}
			// Both tokens are fetched on the running thread, and the app is checked as not
			// deleted, before the request is performed with its context.
			case 24: {
				NetworkRequest request = (NetworkRequest) payload;
				String authToken = TokenUtil.getAuthToken(((com.google.firebase.storage.A_2) target).q);
				String appCheckToken = TokenUtil.getAppCheckToken(((com.google.firebase.storage.A_2) target).r);
				AppInstance app = ((com.google.firebase.storage.A_2) target).l.b.a;
				app.checkNotDeleted();
				request.performRequest(app.context, authToken, appCheckToken);
				break;
			}
			// Requires a non-null throwable in payload and then resumes the bridge's sink with
			// null.
			case 25: {
				TaskBridge bridge = (TaskBridge) ((ContinuationHolder) target).delegate;
				Throwable error = (Throwable) payload;
				bridge.getClass();
				NullChecks.requireParam(error, "exception");
				((ResultSink) bridge.sink).resume(null);
				break;
			}
			case 26:
				((NetworkMonitor) target).connectivityManager.unregisterNetworkCallback((NetworkCallbackImpl) payload);
				break;
			case 27:
				((NetworkMonitor) target).context.unregisterReceiver((ConnectivityReceiver) payload);
				break;
			// Doubles the observed limit with a compare-and-set, so if another thread changed the
			// value since it was observed, nothing changes and nothing is logged. With 8 observed
			// and still current, the value becomes 16 and the increase is logged; the max keeps a
			// zero or negative observed value unchanged.
			case 28: {
				LimitIncrease increase = (LimitIncrease) payload;
				long current = increase.observed;
				long max = Math.max(2L * current, current);
				AdaptiveLimit limit = increase.owner;
				if (limit.value.compareAndSet(current, max)) {
					Logger logger = AdaptiveLimit.logger;
					Level level = Level.WARNING;
					Object[] args = new Object[2];
					Long increased = max;
					args[0] = limit.name;
					args[1] = increased;
					logger.log(level, "Increased {0} to {1}", args);
				}
				break;
			}
			// Reached by any kind without its own case; the target must be an EventDispatcher, and
			// the payload is dispatched as an event.
			default: {
				EventSource source = (EventSource) target;
				Event event = (Event) payload;
				((EventDispatcher) source).dispatch(event);
				break;
			}
		}
	}

	/**
	 * Kind 23 builds its text through the ToStrings helper with the listener appended, kind 3
	 * gives the simple class name followed by the callback, and every other kind uses the Object
	 * default.
	 */
	@Override
	public final String toString() {
		switch (kind) {
			case 23: {
				ToStringBuilder builder = ToStrings.helperFor(this);
				ResultListener listener = (ResultListener) target;
				// The new holder is linked after the current tail and becomes the tail, so the
				// listener is the last entry printed by the builder.
				LinkedHolder holder = new LinkedHolder(1, 0);
				builder.tail.next = holder;
				builder.tail = holder;
				holder.value = listener;
				return builder.toString();
			}
			case 3:
				return DispatchTask.class.getSimpleName() + "," + ((ResultCallback) target);
		}
		return super.toString();
	}
}
