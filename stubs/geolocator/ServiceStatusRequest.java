// Stand-in for the geolocator plugin's service-status request.
package geolocator;

import android.content.Context;

import app.callbacks.SwitchCallback;
import locationsettings.SettingsClient;
import messaging.EventSink;

public class ServiceStatusRequest {
    public EventSink listener;
    final Context context;

    public ServiceStatusRequest(Context context, EventSink listener) {
        this.context = context;
        this.listener = listener;
    }

    public void start() {
        SettingsClient.checkLocationSettings(context, false).addOnCompleteListener(com.google.android.gms.tasks.TaskExecutors.MAIN_THREAD, new SwitchCallback(10, this));
    }
}
