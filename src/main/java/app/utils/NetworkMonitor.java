/*
 * Reports internet connectivity for a Context, either as a one-off check or as connect and
 * disconnect events. registerListener wraps a NetworkListener in a ConnectivityManager callback
 * and keeps it in networkCallback. unregisterListener needs that field to remove the callback, so
 * the two methods are called as a pair.
 */
package app.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkRequest;

/**
 * 网络状态监听
 */
@SuppressLint("MissingPermission")
public class NetworkMonitor {
    public Context context;
    public ConnectivityManager.NetworkCallback networkCallback;

    public interface NetworkListener {
        void onConnected();

        void onDisconnected();
    }

    public NetworkMonitor(Context context) {
        this.context = context;
    }

    public boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities networkCapabilities = null;
        if (connectivityManager != null) {
            Network network = connectivityManager.getActiveNetwork();
            if (network != null) {
                networkCapabilities = connectivityManager.getNetworkCapabilities(network);
            }
        }
        // Returns false when the system service, the active network or its capabilities are
        // missing. Otherwise it returns true only if that network declares internet capability.
        return networkCapabilities != null && networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
    }


    public void registerListener(final NetworkListener listener) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager != null) {
            NetworkRequest request = new NetworkRequest.Builder().build();
            // The callback fires per network, so the listener may get several onConnected calls,
            // and may get onDisconnected while another network is still up.
            networkCallback = new ConnectivityManager.NetworkCallback() {
                @Override
                public void onAvailable(Network network) {
                    listener.onConnected();
                }

                @Override
                public void onLost(Network network) {
                    listener.onDisconnected();
                }

            };
            connectivityManager.registerNetworkCallback(request, networkCallback);
        }
    }

    public void unregisterListener() {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager != null && networkCallback != null) {
            connectivityManager.unregisterNetworkCallback(networkCallback);
            // Clearing the field makes a repeated call do nothing.
            networkCallback = null;
        }
    }
}
