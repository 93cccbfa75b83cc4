/*
 * Performs one blocking HTTP GET and leaves the outcome in public fields instead of returning it.
 * resultCode holds the HTTP status, or -2 when no network is connected; response holds the body
 * text; exception holds any failure. Callers read these fields after performRequest returns.
 */
package network;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.SocketException;
import java.net.URL;
import java.nio.charset.StandardCharsets;

// A GET to url carrying the Firebase auth and App Check tokens; keeps the status and body.
public final class NetworkRequest {
    public final String url;
    public int resultCode;
    public String response;
    public Exception exception;

    public NetworkRequest(String url) {
        this.url = url;
    }

    public void performRequest(Context context, String authToken, String appCheckToken) {
        // getActiveNetworkInfo gives null when no network is active; both null and a disconnected
        // network end early.
        NetworkInfo network = context.getSystemService(ConnectivityManager.class).getActiveNetworkInfo();
        if (network == null || !network.isConnected()) {
            resultCode = -2;
            exception = new SocketException("Network subsystem is unavailable");
            return;
        }
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            if (authToken != null) {
                connection.setRequestProperty("Authorization", "Firebase " + authToken);
            }
            if (appCheckToken != null) {
                connection.setRequestProperty("X-Firebase-AppCheck", appCheckToken);
            }
            // If opening the connection or reading the status throws, resultCode keeps its prior
            // value, 0 on a fresh object.
            resultCode = connection.getResponseCode();
            // Status 400 and up reads the error stream, which may be null; 404 reads
            // getErrorStream, 302 getInputStream.
            try (InputStream body = resultCode < 400 ? connection.getInputStream() : connection.getErrorStream()) {
                response = body == null ? null : new String(body.readAllBytes(), StandardCharsets.UTF_8);
            }
            connection.disconnect();
        } catch (IOException e) {
            exception = e;
        }
    }
}
