// Stand-in for Play services' measurement service: its binder keeps what the app sends.
package com.google.android.gms.measurement;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;

import java.util.UUID;

import measurement.AppSnapshot;
import measurement.ServiceApi;

public final class AppMeasurementService extends Service {
    public final Endpoint binder = new Endpoint();

    @Override
    public IBinder onBind(Intent intent) {
        // The binder is returned for every intent, even null, whereas Play services' service
        // returns null for a null intent or an unknown action.
        return binder;
    }

    public static final class Endpoint extends Binder implements ServiceApi {
        public final String instanceId = UUID.randomUUID().toString();
        public String screen;
        public Bundle defaultParameters;
        public String dmaConsent;
        public AppSnapshot backgroundedApp;

        public Endpoint() {
            attachInterface(this, DESCRIPTOR);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public void setCurrentScreen(long screenId, String screenName, String screenClass, String packageName) {
            screen = screenId + " " + screenName + " " + screenClass + " " + packageName;
        }

        @Override
        public void setDefaultEventParameters(Bundle parameters, AppSnapshot app) {
            defaultParameters = parameters;
        }

        @Override
        public void setDmaConsent(String settings, AppSnapshot app) {
            dmaConsent = settings;
        }

        @Override
        public String getAppInstanceId(AppSnapshot app) {
            return instanceId;
        }

        @Override
        public void appBackgrounded(AppSnapshot app) {
            backgroundedApp = app;
        }
    }
}
