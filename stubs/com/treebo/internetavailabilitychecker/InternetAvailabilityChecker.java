// Stand-in for the InternetAvailabilityChecker library (com.treebo.internetavailabilitychecker), written for this project.
package com.treebo.internetavailabilitychecker;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.net.NetworkRequest;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * Watches the networks through a ConnectivityManager callback and tells the listeners whenever
 * the device goes online or offline. Listeners are held weakly, and adding one twice has no effect.
 */
public class InternetAvailabilityChecker {

    private static InternetAvailabilityChecker instance;

    private final ConnectivityManager connectivityManager;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Set<InternetConnectivityListener> listeners =
            Collections.newSetFromMap(new WeakHashMap<InternetConnectivityListener, Boolean>());
    private boolean connected;

    private InternetAvailabilityChecker(Context context) {
        connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        connected = isConnected();
        NetworkRequest request = new NetworkRequest.Builder()
                .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                .build();
        connectivityManager.registerNetworkCallback(request, new ConnectivityManager.NetworkCallback() {
            @Override
            public void onAvailable(Network network) {
                mainHandler.post(InternetAvailabilityChecker.this::update);
            }

            @Override
            public void onLost(Network network) {
                mainHandler.post(InternetAvailabilityChecker.this::update);
            }
        });
    }

    /** Starts watching; call once, from Application.onCreate. */
    public static synchronized void init(Context context) {
        if (instance == null) {
            instance = new InternetAvailabilityChecker(context.getApplicationContext());
        }
    }

    public static synchronized InternetAvailabilityChecker getInstance() {
        if (instance == null) {
            throw new IllegalStateException("InternetAvailabilityChecker.init(context) was not called");
        }
        return instance;
    }

    public void addInternetConnectivityListener(InternetConnectivityListener listener) {
        listeners.add(listener);
    }

    public void removeInternetConnectivityListener(InternetConnectivityListener listener) {
        listeners.remove(listener);
    }

    private void update() {
        boolean now = isConnected();
        if (now != connected) {
            connected = now;
            for (InternetConnectivityListener listener : new ArrayList<>(listeners)) {
                listener.onInternetConnectivityChanged(now);
            }
        }
    }

    /**
     * Only the active network's connected flag is read here, unlike the real library, which also
     * probes a remote host before it reports that the internet is available.
     */
    private boolean isConnected() {
        NetworkInfo info = connectivityManager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
