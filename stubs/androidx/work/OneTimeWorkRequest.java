// Stand-in for the background-work library's one-time work request and its builder.
package androidx.work;

import model.WorkSpec;
import java.util.UUID;

public class OneTimeWorkRequest {
    public final WorkSpec spec;

    public OneTimeWorkRequest(WorkSpec spec) {
        this.spec = spec;
    }

    public static final class Builder {
        public final WorkSpec workSpec;

        public Builder(Class<? extends ListenableWorker> workerClass) {
            workSpec = new WorkSpec(UUID.randomUUID().toString(), workerClass.getName());
        }

        public OneTimeWorkRequest build() {
            return new OneTimeWorkRequest(workSpec);
        }
    }
}
