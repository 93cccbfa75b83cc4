package measurement;

import android.os.RemoteException;

// Sends the stored DMA consent to the service.
public final class ServiceTask implements Runnable {
    public final ServiceClient client;
    public final int kind;

    public ServiceTask(ServiceClient client, int kind) {
        this.client = client;
        this.kind = kind;
    }

    @Override
    public void run() {
        try {
            client.service.setDmaConsent(client.getStoredState().getPreferences().getString("dma_consent_settings", null),
                    client.createSnapshot(false));
            client.afterServiceCall();
        } catch (RemoteException e) {
            client.getLog().error.log("Failed to send DMA consent to the service", e);
        }
    }
}
