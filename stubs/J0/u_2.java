// Stand-in for the background-work library's worker result.
package J0;

public abstract class u_2 {
}
