// Stand-in for the background-work library's holder of the scheduler that starts work.
package workspec;

public class SchedulerHolder {
    public final Object scheduler;

    public SchedulerHolder(Object scheduler) {
        this.scheduler = scheduler;
    }
}
