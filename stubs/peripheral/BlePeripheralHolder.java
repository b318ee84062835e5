// Stand-in for the BLE peripheral plugin (in-process device).
package peripheral;

import android.bluetooth.BluetoothGattService;
import android.os.Handler;
import android.os.Looper;

import java.util.UUID;

import app.location.dispatch.DispatchTask;
import values.BleServiceData;

public class BlePeripheralHolder {
    public BleCallbackHelper callbacks;

    public BlePeripheralHolder(BleCallbackHelper callbacks) {
        this.callbacks = callbacks;
    }

    /** The stand-in device accepts every service at once and reports it on the main looper, as a GATT server does. */
    public void addService(String uuid, String value) {
        BluetoothGattService service = new BluetoothGattService(UUID.fromString(uuid), BluetoothGattService.SERVICE_TYPE_PRIMARY);
        new Handler(Looper.getMainLooper()).post(new DispatchTask(this, service, new BleServiceData(service, value), 16));
    }
}
