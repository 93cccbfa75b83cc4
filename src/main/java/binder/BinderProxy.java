/*
 * Sends messages over a binder that was alive when the proxy was built.
 */
package binder;

import android.os.DeadObjectException;
import android.os.IBinder;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;

import measurement.EventInterceptor;

public final class BinderProxy implements EventInterceptor {
    public final IBinder binder;

    /**
     * Fails fast with DeadObjectException rather than keeping a binder that is already dead.
     */
    public BinderProxy(IBinder binder) throws RemoteException {
        if (!binder.isBinderAlive()) {
            throw new DeadObjectException();
        }
        this.binder = binder;
    }

    /**
     * A new Messenger wraps the binder on each call; a binder that has died since construction
     * surfaces as RemoteException.
     */
    public void send(Message message) throws RemoteException {
        new Messenger(binder).send(message);
    }
}
