// Stand-in for the background-work library's work spec (expedited flag, out-of-quota policy, input).
package model;

import androidx.work.Data;
import java.util.HashMap;

public class WorkSpec {
    public final String id;
    public final String workerClassName;
    public int generation;
    public boolean expedited;
    public int outOfQuotaPolicy;
    public Data input = new Data(new HashMap<>());

    public WorkSpec(String id, String workerClassName) {
        this.id = id;
        this.workerClassName = workerClassName;
    }
}
