// Stand-in for the Flutter host's method-call sender.
package host;

import android.os.Handler;
import android.os.Looper;

import app.location.dispatch.DispatchTask;
import methodchannel.MethodChannelHolder;
import pigeon.PigeonResultChannel;

public class FragmentHostRef extends MethodChannelHolder {
    public FragmentHostRef(PigeonResultChannel channel) {
        super(channel);
    }

    public void invokeMethod(String method, Object data) {
        new Handler(Looper.getMainLooper()).post(new DispatchTask(this, method, data, 13));
    }
}
