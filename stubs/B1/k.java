// Stand-in for Play services' task executors: the main-thread executor.
package B1;

import android.os.Handler;
import android.os.Looper;
import java.util.concurrent.Executor;

public final class k {
    public static final Executor a = r -> new Handler(Looper.getMainLooper()).post(r);
}
