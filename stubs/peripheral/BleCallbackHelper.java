// Stand-in for the BLE plugin's Dart callback API.
package peripheral;

import codec.BleMessageCodec;
import pigeon.PigeonBinaryMessenger;

public class BleCallbackHelper {
    public static final BleMessageCodec codec = new BleMessageCodec();
    public final PigeonBinaryMessenger messenger;
    public final String channelSuffix;

    public BleCallbackHelper(PigeonBinaryMessenger messenger, String channelSuffix) {
        this.messenger = messenger;
        this.channelSuffix = channelSuffix == null ? "" : channelSuffix;
    }
}
