// Stand-in for the BLE peripheral plugin (in-process device).
package peripheral;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattServerCallback;
import android.bluetooth.BluetoothGattService;
import android.os.Handler;
import android.os.Looper;

import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import app.location.dispatch.DispatchTask;
import values.BleServiceData;

public class BlePeripheralHolder {
    public BleCallbackHelper callbacks;
    final Map<UUID, BleServiceData> pending = new ConcurrentHashMap<>();

    public final BluetoothGattServerCallback serverCallback = new BluetoothGattServerCallback() {
        @Override
        public void onServiceAdded(int status, BluetoothGattService service) {
            BleServiceData data = pending.remove(service.getUuid());
            if (status == BluetoothGatt.GATT_SUCCESS) {
                new Handler(Looper.getMainLooper()).post(new DispatchTask(BlePeripheralHolder.this, service, data, 16));
            }
        }
    };

    public BlePeripheralHolder(BleCallbackHelper callbacks) {
        this.callbacks = callbacks;
    }

    /** The stand-in device accepts every service at once and reports it as a GATT server does. */
    public void addService(String uuid, String value) {
        BluetoothGattService service = new BluetoothGattService(UUID.fromString(uuid), BluetoothGattService.SERVICE_TYPE_PRIMARY);
        pending.put(service.getUuid(), new BleServiceData(service, value));
        serverCallback.onServiceAdded(BluetoothGatt.GATT_SUCCESS, service);
    }
}
