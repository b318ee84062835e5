// Stand-in for the runnable that marks a future's block as cancelled.
package workutil;

import java.util.concurrent.atomic.AtomicBoolean;

public class CancelFlagRunnable implements Runnable {
    public final AtomicBoolean flag;
    public final int kind;

    public CancelFlagRunnable(AtomicBoolean flag, int kind) {
        this.flag = flag;
        this.kind = kind;
    }

    @Override
    public void run() {
        flag.set(true);
    }
}
