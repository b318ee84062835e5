// Stand-in for Play services' LocationSettingsStates.
package locationsettings;

import android.location.LocationManager;

public class SettingsStates {
    public final boolean gpsUsable;
    public final boolean networkUsable;

    public SettingsStates(LocationManager manager) {
        gpsUsable = manager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        networkUsable = manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
    }
}
