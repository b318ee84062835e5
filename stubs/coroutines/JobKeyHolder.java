// Stand-in for the coroutine context key of the Job element.
package coroutines;

public final class JobKeyHolder {
    public static final Object KEY = CoroutineJob.class;
}
