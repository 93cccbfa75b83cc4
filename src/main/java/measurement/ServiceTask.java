/*
 * Runnable that makes one call on the client's service, chosen by kind, then runs the client's
 * after-call step.
 */
package measurement;

import android.os.RemoteException;

// Sends the stored DMA consent (kind 1) or the app data of a backgrounded app (kind 2) to the service.
public final class ServiceTask implements Runnable {
    public final ServiceClient client;
    public final AppSnapshot app;
    public final int kind;

    /**
     * Leaves app null, which only kind 2 reads.
     */
    public ServiceTask(ServiceClient client, int kind) {
        this(client, null, kind);
    }

    public ServiceTask(ServiceClient client, AppSnapshot app, int kind) {
        this.client = client;
        this.app = app;
        this.kind = kind;
    }

    @Override
    public void run() {
        try {
            // Any kind other than 2 takes the consent path, not just 1.
            if (kind == 2) {
                client.service.appBackgrounded(app);
            } else {
                client.service.setDmaConsent(client.getStoredState().getPreferences().getString("dma_consent_settings", null),
                        client.createSnapshot(false));
            }
            // Skipped when the service call throws, since control jumps straight to the catch.
            client.afterServiceCall();
        } catch (RemoteException e) {
            // Logs the failure and returns without retrying.
            client.getLog().error.log("Failed to send to the service", e);
        }
    }
}
