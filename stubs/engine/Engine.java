// Stand-in for the Flutter engine (messenger and plugins).
package engine;

import android.content.Context;
import android.view.KeyEvent;

import app.callbacks.SwitchCallback;

import java.util.ArrayList;
import java.util.List;

import keyevents.KeyEventResponseHandler;
import nearby.bridge.CommonUtils;
import org.json.JSONException;
import org.json.JSONObject;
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

    /** Android's key events reach Dart here, as JSON on "flutter/keyevent"; the handler hears whether Dart handled the key. */
    public void sendKeyEvent(KeyEvent event, KeyEventResponseHandler handler) throws JSONException {
        JSONObject message = new JSONObject().put("type", event.getAction() == KeyEvent.ACTION_UP ? "keyup" : "keydown").put("keymap", "android")
                .put("keyCode", event.getKeyCode()).put("scanCode", event.getScanCode()).put("metaState", event.getMetaState()).put("codePoint", event.getUnicodeChar());
        messenger.send("flutter/keyevent", message, new SwitchCallback(0, new SwitchCallback(0, handler)));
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
