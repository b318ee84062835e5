// Stand-in for the background-work library's work spec (expedited flag q, r, input e).
package model;

import J0.j;
import java.util.HashMap;

public class WorkSpec {
    public final String id;
    public final String workerClassName;
    public int generation;
    public boolean q;
    public int r;
    public j e = new j(new HashMap<>());

    public WorkSpec(String id, String workerClassName) {
        this.id = id;
        this.workerClassName = workerClassName;
    }
}
