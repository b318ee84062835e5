// Stand-in for Play services' LocationSettingsResponse.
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

public class SettingsResponse {
    public final SettingsResult result;

    public SettingsResponse(SettingsResult result) {
        this.result = result;
    }

    /** With requireUsable and no usable provider, fails resolvably (code 6) with the settings screen. */
    public static Task check(Context context, boolean requireUsable) {
        TaskCompletionSource task = new TaskCompletionSource();
        SettingsStates states = new SettingsStates(context.getSystemService(LocationManager.class));
        if (requireUsable && !states.gpsUsable && !states.networkUsable) {
            PendingIntent settings = PendingIntent.getActivity(context, 0, new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), PendingIntent.FLAG_IMMUTABLE);
            task.setException(new ResolvableApiException(new Status(CommonStatusCodes.RESOLUTION_REQUIRED, "Location settings are not satisfied", settings)));
        } else {
            task.setResult(new SettingsResponse(new SettingsResult(states)));
        }
        return task.getTask();
    }
}
