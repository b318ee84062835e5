// Stands in for Play services' reflected-parcelable marker interface.
package markers;

public interface ParcelableMarker {
}
