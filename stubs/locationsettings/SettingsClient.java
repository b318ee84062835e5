// Stand-in for Play services' location settings client: the check reads the providers of android.location.LocationManager.
package locationsettings;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.provider.Settings;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.location.LocationSettingsResult;
import com.google.android.gms.location.LocationSettingsStates;

import java.util.List;

public class SettingsClient {
    /** With requireUsable and no usable provider, fails resolvably (code 6) with the settings screen. */
    public static Task checkLocationSettings(Context context, boolean requireUsable) {
        TaskCompletionSource task = new TaskCompletionSource();
        LocationManager manager = context.getSystemService(LocationManager.class);
        boolean gpsUsable = manager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        boolean networkUsable = manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        if (requireUsable && !gpsUsable && !networkUsable) {
            PendingIntent settings = PendingIntent.getActivity(context, 0, new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), PendingIntent.FLAG_IMMUTABLE);
            task.setException(new ResolvableApiException(new Status(CommonStatusCodes.RESOLUTION_REQUIRED, "Location settings are not satisfied", settings)));
        } else {
            List<String> providers = manager.getAllProviders();
            LocationSettingsStates states = new LocationSettingsStates(gpsUsable, networkUsable, false,
                    providers.contains(LocationManager.GPS_PROVIDER), providers.contains(LocationManager.NETWORK_PROVIDER), false);
            task.setResult(new LocationSettingsResponse(new LocationSettingsResult(Status.RESULT_SUCCESS, states)));
        }
        return task.getTask();
    }
}
