// Stand-in for the geolocator plugin's error callback.
package errorcallbacks;

public interface ErrorCallback {
    void onError(int errorCode);
}
