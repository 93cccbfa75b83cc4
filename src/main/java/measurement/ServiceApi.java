package measurement;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

// The calls the measurement service takes; a bound service's binder holds it under DESCRIPTOR.
public interface ServiceApi extends IInterface {
    /**
     * queryLocalInterface returns the interface only for an in-process binder attached under this
     * descriptor, and null otherwise.
     */
    String DESCRIPTOR = "measurement.ServiceApi";

    void setCurrentScreen(long screenId, String screenName, String screenClass, String packageName) throws RemoteException;

    void setDefaultEventParameters(Bundle parameters, AppSnapshot app) throws RemoteException;

    void setDmaConsent(String settings, AppSnapshot app) throws RemoteException;

    String getAppInstanceId(AppSnapshot app) throws RemoteException;

    void appBackgrounded(AppSnapshot app) throws RemoteException;
}
