package app.playback.tasks;

import android.content.Context;
import android.text.TextUtils;

import arguments.Arguments;

import auth.IssuedToken;

import callbacks.ValueCallback;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseCommonRegistrar;
import com.google.firebase.components.ComponentRegistrar;

import common.ResultListener;

import completion.Completed;

import components.RegistrarProcessor;

import config.Settings;

import documents.DocumentEntry;
import documents.StoredDocument;

import errors.ServiceException;

import events.Event;
import events.EventSubscriber;

import failures.ExpectedFailure;

import flows.EmptyResult;
import flows.IterableSource;

import functions.Condition;
import functions.Mapper;
import functions.Runner;

import guards.NullChecks;

import install.InstallationEntry;

import java.util.List;

import logging.DebugLog;

import messages.Message;

import proto.FetchResponse;
import proto.StoredList;

import reactive.OptionalResult;

import remote.RemoteCallback;
import remote.StatusMapper;

import results.ValueResult;

import rpc.CheckedStatusError;
import rpc.StatusError;

import store.ErrorCode;
import store.StoreException;

import support.Enums;

import tokens.TokenData;
import tokens.TokenResponse;
import tokens.TokenResult;

import versions.ValueExtractor;

/**
 * One class serves many callback interfaces; kind picks the behaviour in each method, and kinds
 * without a case take the default branch.
 */
public final class ResultDispatcher implements ResultListener, ValueCallback, SuccessContinuation, Continuation, RegistrarProcessor, EventSubscriber, RemoteCallback, Runner, Mapper, Condition, ValueExtractor {
    public final int kind;

    public ResultDispatcher(int n) {
        this.kind = n;
    }

    public ResultDispatcher(EventTime owner, Settings settings, int n) {
        this.kind = n;
    }

    @Override
    public final void invoke(Object obj) {
        int i = this.kind;
        PlaybackListener listener = (PlaybackListener) obj;
        // Both branches only require a non-null listener.
        switch (i) {
            case 0:
                listener.getClass();
                break;
            default:
                listener.getClass();
                break;
        }
    }

    @Override
    public final boolean test(Object obj) {
        int i = this.kind;
        boolean result = true;
        switch (i) {
            case 22:
                return !(Boolean) obj;
            case 23: {
                InstallationEntry entry = (InstallationEntry) obj;
                // True only when the installation has both a non-empty id and a non-empty auth
                // token.
                return TextUtils.isEmpty(entry.id) || TextUtils.isEmpty(entry.authToken.token) ? false : result;
            }
            default:
                // Unboxing throws if obj is null, for kind 22 as well.
                return !(Boolean) obj;
        }
    }

    @Override
    public final void onStringResult(Object obj) {
        String str = (String) obj;
    }

    @Override
    public final Object apply(Object obj) {
        int i = this.kind;
        switch (i) {
            case 17:
                // Kinds 17 and 19 unwrap the entry list of a fetched or stored response.
                return ((FetchResponse) obj).getEntries();
            case 18: {
                List list = (List) obj;
                // A null list fails here with the given message instead of inside the source.
                Arguments.requireNonNull(list, "source is null");
                return new IterableSource(list, 1);
            }
            case 19:
                return ((StoredList) obj).getEntries();
            case 20: {
                Message message = (Message) obj;
                int type = Enums.ordinalOf(message.getContent().getTypeCode());
                OptionalResult result;
                // Only the first four message types can be displayed.
                if (type != 0 && type != 1 && type != 2 && type != 3) {
                    DebugLog.debug("Filtering non-displayable message");
                    result = EmptyResult.INSTANCE;
                } else {
                    result = OptionalResult.of(message);
                }
                return result;
            }
            case 25: {
                Throwable error = (Throwable) obj;
                // Any error becomes completion, so failures at this step are not passed on.
                return Completed.INSTANCE;
            }
            default:
                // The cast throws ClassCastException for anything that is not a byte array.
                return (byte[]) obj;
        }
    }

    @Override
    public final String getInstallerName(Context context) {
        String installerPackageName = context.getPackageManager().getInstallerPackageName(context.getPackageName());
        // Without a known installer the result is an empty string, not null.
        if (installerPackageName != null) {
            return FirebaseCommonRegistrar.a(installerPackageName);
        }
        return "";
    }

    @Override
    public final void onEvent(Event event) {
    }

    @Override
    public final List collectComponents(ComponentRegistrar registrar) {
        return registrar.getComponents();
    }

    @Override
    public final Task then(Object obj) {
        int i = this.kind;
        TokenData tokenData = (TokenData) obj;
        // Every kind converts the token data the same way.
        switch (i) {
            case 1:
                return Tasks.forResult(TokenResult.from(tokenData));
            case 4:
                return Tasks.forResult(TokenResult.from(tokenData));
            default:
                return Tasks.forResult(TokenResult.from(tokenData));
        }
    }

    @Override
    public final Object then(Task task) {
        try {
            int i = this.kind;
            switch (i) {
                case 2:
                    // A failed task still yields a successful task, holding a response with a
                    // fixed token string and the wrapped exception, so callers must check the
                    // error.
                    return task.isSuccessful() ? Tasks.forResult(TokenResponse.from((IssuedToken) task.getResult())) : Tasks.forResult(new TokenResponse("eyJlcnJvciI6IlVOS05PV05fRVJST1IifQ==", new ServiceException(task.getException().getMessage(), task.getException())));
                case 3:
                    return task.isSuccessful() ? Tasks.forResult(TokenResponse.from((IssuedToken) task.getResult())) : Tasks.forResult(new TokenResponse("eyJlcnJvciI6IlVOS05PV05fRVJST1IifQ==", new ServiceException(task.getException().getMessage(), task.getException())));
                case 9:
                    // Unlike kinds 2 and 3, a failure here is passed on as a failed task.
                    return task.isSuccessful() ? Tasks.forResult(((TokenResponse) task.getResult()).token) : Tasks.forException(task.getException());
                case 11: {
                    Object result = task.getResult();
                    StoredDocument document = (StoredDocument) ((DocumentEntry) result);
                    // Cache read: an existing document is returned, one known to be absent gives
                    // null, and anything else throws because the cache cannot tell either way.
                    if (document.exists()) {
                        return document;
                    } else if (!document.isKnownMissing()) {
                        throw new StoreException("Failed to get document from cache. (However, this document may exist on the server. Run again without setting source to CACHE to attempt to retrieve the document from the server.)", ErrorCode.UNAVAILABLE);
                    } else {
                        return null;
                    }
                }
                case 12: {
                    if (task.isSuccessful()) {
                        // The result value is dropped; only success or failure is passed on.
                        return Tasks.forResult(null);
                    }
                    return Tasks.forException(task.getException());
                }
                case 13: {
                    if (task.isSuccessful()) {
                        return (Void) task.getResult();
                    }
                    Exception exception = task.getException();
                    if (exception instanceof CheckedStatusError) {
                        // Status errors are mapped to the store's own exception before the type
                        // check below.
                        exception = StatusMapper.toException(((CheckedStatusError) exception).status);
                    } else if (exception instanceof StatusError) {
                        exception = StatusMapper.toException(((StatusError) exception).status);
                    }
                    if (exception instanceof StoreException) {
                        // A StoreException is rethrown as is; anything else is wrapped with
                        // ErrorCode.UNKNOWN.
                        throw exception;
                    }
                    throw new StoreException(exception.getMessage(), ErrorCode.UNKNOWN, exception);
                }
                case 14: {
                    NullChecks.requireParam(task, "task");
                    if (task.isSuccessful()) {
                        return ((ValueResult) task.getResult()).value;
                    } else {
                        Exception exception = task.getException();
                        // An ExpectedFailure counts as no value and yields null; any other failure
                        // is rethrown.
                        if (exception instanceof ExpectedFailure) {
                            return null;
                        }
                        NullChecks.requireValue(exception);
                        throw exception;
                    }
                }
                case 28: {
                    return 403;
                }
                default: {
                    return -1;
                }
            }
        } catch (Throwable th) {
            // Rethrows without wrapping, so checked exceptions from the cases above reach the
            // caller unchanged.
            throw rethrow(th);
        }
    }

    @Override
    public void run() {
        // Only logs the write outcome for the given kind.
        switch (this.kind) {
            case 15:
                DebugLog.debug("Impression store write success");
                return;
            case 16:
                DebugLog.debug("Rate limiter client write success");
                return;
            default:
                DebugLog.debug("Wrote to cache");
                return;
        }
    }

    // Rethrows any throwable without wrapping it, checked or not.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
