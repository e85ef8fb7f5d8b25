// Stand-in for the InternetAvailabilityChecker library (com.treebo.internetavailabilitychecker), written for this project.
package com.treebo.internetavailabilitychecker;

/** Told on the main thread when the device gains or loses its internet connection. */
public interface InternetConnectivityListener {

    void onInternetConnectivityChanged(boolean isConnected);
}
