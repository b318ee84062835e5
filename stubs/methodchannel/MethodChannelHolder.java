// Stand-in for a Flutter plugin's method-channel owner.
package methodchannel;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.HashMap;

import app.location.dispatch.DispatchTask;
import pigeon.PigeonResultChannel;

public class MethodChannelHolder {
    public PigeonResultChannel channel;

    public MethodChannelHolder(PigeonResultChannel channel) {
        this.channel = channel;
    }

    public void log(int level, String message) {
        Log.println(level, getClass().getSimpleName(), message);
    }

    public void invokeMethodUIThread(String name, HashMap payload) {
        new Handler(Looper.getMainLooper()).post(new DispatchTask(this, name, payload, 15));
    }
}
