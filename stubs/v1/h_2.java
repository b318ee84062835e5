// Stand-in for the fused location provider client interface.
package v1;

public interface h_2 {
}
