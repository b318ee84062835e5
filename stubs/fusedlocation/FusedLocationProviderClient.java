// Stand-in for the fused location provider client interface.
package fusedlocation;

public interface FusedLocationProviderClient {
}
