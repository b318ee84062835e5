// Stand-in for the background-work library's failure result.
package J0;

public class r extends u_2 {
}
