// Stand-in for the location services entry point (getFusedLocationProviderClient).
package fusedlocation;

import android.content.Context;

public final class LocationServices {
    public static FusedLocationProviderClientImpl getFusedLocationProviderClient(Context context) {
        return new FusedLocationProviderClientImpl(context);
    }
}
