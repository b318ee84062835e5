// Stand-in for the background-work library's network request compat holder.
package network;

import android.net.NetworkRequest;

public final class NetworkRequestHolder {
    public static final String TAG = "NetworkRequestCompat";
    public final NetworkRequest request;

    public NetworkRequestHolder(NetworkRequest request) {
        this.request = request;
    }
}
