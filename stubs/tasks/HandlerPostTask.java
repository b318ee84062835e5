// Stands in for Play services' handler-posted task (a result handed on to its target on the handler thread).
package tasks;

import app.signin.rpc.StatusAccountResult;
import client.ClientHost;

public final class HandlerPostTask implements Runnable {
    public final Object target;
    public final int kind;
    public final Object argument;

    public HandlerPostTask(Object target, int kind, Object argument) {
        this.target = target;
        this.kind = kind;
        this.argument = argument;
    }

    @Override
    public void run() {
        if (this.kind != 19) {
            throw new IllegalStateException("Unknown task kind " + this.kind);
        }
        ((ClientHost) this.target).onSignInComplete((StatusAccountResult) this.argument);
    }
}
