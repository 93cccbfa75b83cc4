/*
 * Runnable whose action depends on kind: kind 0 hands a ForwardTask wrapping this object to the
 * Executor held in payload, kind 1 keeps a SwipeDismissBehavior's drag helper settling, and any
 * other kind delivers payload as a Message to the owner Dispatcher's target along with flag.
 */
package app.camera.tasks;

import android.view.View;

import com.google.android.material.behavior.SwipeDismissBehavior;

import drag.DragHelper;
import runners.ForwardTask;
import work.Dispatcher;
import work.Message;

import java.util.concurrent.Executor;

public final class DispatchRunnable implements Runnable {
    public final int kind;
    public final Object owner;
    public final Object payload;
    public boolean flag;

    public DispatchRunnable(int kind, Object owner, Object payload, boolean flag) {
        this.kind = kind;
        this.owner = owner;
        this.payload = payload;
        this.flag = flag;
    }

    /**
     * Fixes kind 0, so run only uses payload as the Executor; owner is stored but run does not
     * read it for this kind.
     */
    public DispatchRunnable(ActiveState owner, Executor payload) {
        this.kind = 0;
        this.owner = owner;
        this.flag = false;
        this.payload = payload;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0:
                ((Executor) this.payload).execute(new ForwardTask(this, 5));
                break;
            case 1:
                DragHelper dragHelper = ((SwipeDismissBehavior) this.owner).a;
                // Reposts itself on the next animation frame while the helper still reports
                // settling, and stops once the helper is null or continueSettling returns false.
                if (dragHelper != null && dragHelper.continueSettling()) {
                    ((View) this.payload).postOnAnimation(this);
                }
                break;
            default:
                Dispatcher dispatcher = (Dispatcher) owner;
                dispatcher.target.deliver((Message) this.payload, this.flag);
                break;
        }
    }
}
