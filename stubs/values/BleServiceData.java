// Stand-in for the BLE plugin's (service, value) pair.
package values;

public class BleServiceData extends pairs.ValuePair {
    public BleServiceData(Object service, String value) {
        super(service, value);
    }
}
