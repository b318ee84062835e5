// Stand-in for the BLE plugin's Pigeon result receiver.
package wrappers;

import android.util.Log;

import messaging.EventSink;

public class BleResultWrapper implements EventSink {
    public final int kind;
    public volatile Object outcome;

    public BleResultWrapper(int kind) {
        this.kind = kind;
    }

    @Override
    public void success(Object event) {
        outcome = event;
    }

    @Override
    public void error(String code, String message, Object details) {
        outcome = code;
        Log.e("BlePeripheral", "callback " + kind + " failed: " + code + ": " + message);
    }
}
