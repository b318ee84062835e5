// Stand-in for the background-work library's worker parameters.
package androidx.work;

import J0.j;
import java.util.UUID;

public final class WorkerParameters {
    public final UUID id;
    public final j inputData;

    public WorkerParameters(UUID id, j inputData) {
        this.id = id;
        this.inputData = inputData;
    }
}
