// Stand-in for the background-work library's holder of the scheduler that starts work.
package workspec;

public class WorkerWrapper {
    public final Object scheduler;

    public WorkerWrapper(Object scheduler) {
        this.scheduler = scheduler;
    }
}
