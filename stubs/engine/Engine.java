// Stand-in for the Flutter engine (messenger and plugins).
package engine;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import nearby.bridge.CommonUtils;
import pigeon.PigeonBinaryMessenger;

public class Engine {
    public final Context context;
    public final PigeonBinaryMessenger messenger = new PigeonBinaryMessenger();
    final List<Object> plugins = new ArrayList<>();

    public Engine(Context context) {
        this.context = context;
        CommonUtils.registerPlugins(this);
    }

    public void add(Object plugin) {
        plugins.add(plugin);
    }

    public <T> T get(Class<T> type) {
        for (Object plugin : plugins) {
            if (type.isInstance(plugin)) {
                return type.cast(plugin);
            }
        }
        return null;
    }
}
