// Stand-in for the geolocator plugin's location options.
package geolocator;

public class LocationOptions {
    public final String provider;
    public final long intervalMs;
    public final float distanceFilter;

    public LocationOptions(String provider, long intervalMs, float distanceFilter) {
        this.provider = provider;
        this.intervalMs = intervalMs;
        this.distanceFilter = distanceFilter;
    }
}
