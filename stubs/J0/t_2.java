// Stand-in for the background-work library's success result.
package J0;

public class t_2 extends u_2 {
}
