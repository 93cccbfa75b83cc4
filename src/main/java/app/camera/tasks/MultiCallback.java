/*
 * A single callback object serves five unrelated listener interfaces, and each reads target and
 * arg as a different type: a side sheet state request, a local-store batch rejection, media
 * listener notifications chosen by type, an exposure compensation request, and a token-fetch
 * continuation. Each interface method casts target to the type it expects, so an instance only
 * works for the interface it was built for.
 */
package app.camera.tasks;

import android.view.View;
import android.view.ViewParent;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.material.sidesheet.SideSheetBehavior;

import auth.CredentialsProvider;
import batch.Batch;
import checks.Checks;
import logging.Logger;
import media.Listener;
import media.MediaEntry;
import media.MediaState;
import player.PlaybackSnapshot;
import player.PlayerCore;
import runners.IndexedTask;
import store.BatchQueue;
import store.DocumentsView;
import store.LocalStore;
import token.TokenResult;

import java.util.HashSet;

public final class MultiCallback implements futures.OnViewStateListener, listeners.ResultListener, results.ResultCallback, Continuation, events.Callback {

    /**
     * Only invoke reads this: 1 selects a state-change notification and every other value an
     * item-change one.
     */
    public final int type;
    public final Object target;
    public final int arg;

    public MultiCallback(Object target, int arg, int type) {
        this.type = type;
        this.target = target;
        this.arg = arg;
    }

    @Override
    public boolean updateState(View bottomSheet) {
        int state = this.arg;
        SideSheetBehavior sideSheetBehavior = (SideSheetBehavior) this.target;
        sideSheetBehavior.getClass();
        // Dragging (1) and settling (2) are states the behavior enters by itself, so requesting
        // them throws; for example, arg 2 gives "STATE_SETTLING should not be set externally."
        if (state == 1 || state == 2) {
            StringBuilder message = new StringBuilder("STATE_");
            message.append(state == 1 ? "DRAGGING" : "SETTLING");
            message.append(" should not be set externally.");
            throw new IllegalArgumentException(message.toString());
        }
        if (sideSheetBehavior.p != null && sideSheetBehavior.p.get() != null) {
            View view = (View) sideSheetBehavior.p.get();
            StateRunnable settleRunnable = new StateRunnable(sideSheetBehavior, state, 7);
            ViewParent parent = view.getParent();
            // When the parent still has a layout pending and the view is attached, the settle is
            // posted so it runs after layout; otherwise it runs at once.
            if (parent != null && parent.isLayoutRequested()) {
                if (view.isAttachedToWindow()) {
                    view.post(settleRunnable);
                    return true;
                }
            }
            settleRunnable.run();
            return true;
        }
        sideSheetBehavior.r(state);
        return true;
    }

    @Override
    public Object get() {
        LocalStore localStore = (LocalStore) this.target;
        BatchQueue queue = localStore.batchQueue;
        int batchId = this.arg;
        Batch batch = queue.lookupBatch(batchId);
        // Throws with this message if no batch has the id; the queue's consistency is checked
        // right after the removal.
        Checks.check("Attempt to reject nonexistent batch!", batch != null);
        localStore.batchQueue.removeBatch(batch);
        localStore.batchQueue.checkConsistency();
        localStore.overlayCache.removeForBatch(batchId);
        DocumentsView documents = localStore.documentsView;
        HashSet keys = batch.keys();
        // Once the batch and its overlays are gone, overlays for the batch's keys are rebuilt from
        // the cache, and then the documents for those keys are returned.
        documents.saveOverlays(documents.cache.getAll(keys));
        return localStore.documentsView.getDocuments(batch.keys());
    }

    @Override
    public void invoke(Object event) {
        int kind = this.type;
        int value = this.arg;
        Object source = this.target;
        switch (kind) {
            default:
                MediaEntry entry = (MediaEntry) source;
                Listener listener = (Listener) event;
                int marker = PlayerCore.marker;
                listener.onItemChanged(entry, value);
                return;
            case 1:
                PlaybackSnapshot snapshot = (PlaybackSnapshot) source;
                Listener stateListener = (Listener) event;
                int currentMarker = PlayerCore.marker;
                MediaState mediaState = snapshot.state;
                stateListener.onStateChanged(value);
                return;
        }
    }

    @Override
    public Object attach(futures.CameraControl cameraControl) {
        ExposureController controller = (ExposureController) this.target;
        int index = this.arg;
        controller.executor.execute(new IndexedTask(controller, cameraControl, index, 4));
        // The returned label names the request, so index 3 gives setExposureCompensationIndex[3];
        // the change itself runs later on the controller's executor.
        return "setExposureCompensationIndex[" + index + "]";
    }

    @Override
    public Object then(Task task) {
        CredentialsProvider provider = (CredentialsProvider) this.target;
        int counter = this.arg;
        // Holding the provider's lock keeps the counter check and the result consistent; a
        // differing counter means the token changed after this request, so a fresh request is
        // started instead of returning the stale result.
        synchronized (provider) {
            if (counter != provider.tokenCounter) {
                Logger.log("FirebaseAuthCredentialsProvider", "getToken aborted due to token change");
                return provider.requestToken();
            }
            if (task.isSuccessful()) {
                return Tasks.forResult(((TokenResult) task.getResult()).token);
            }
            return Tasks.forException(task.getException());
        }
    }
}
