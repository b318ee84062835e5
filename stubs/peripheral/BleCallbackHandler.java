// Stand-in for the BLE plugin's Pigeon reply reader.
package peripheral;

import java.util.List;

import messaging.MessageReply;
import wrappers.BleResultWrapper;

public class BleCallbackHandler implements MessageReply {
    public final BleResultWrapper result;
    public final String channelName;
    public final int kind;

    public BleCallbackHandler(BleResultWrapper result, String channelName, int kind) {
        this.result = result;
        this.channelName = channelName;
        this.kind = kind;
    }

    /** Null: nobody listens; [code, message, details]: a Dart error; else success (kind 0 is void). */
    @Override
    public void reply(Object message) {
        if (message == null) {
            result.error("channel-error", "Unable to establish connection on channel: '" + channelName + "'.", "");
            return;
        }
        List<?> list = (List<?>) message;
        if (list.size() > 1) {
            result.error((String) list.get(0), (String) list.get(1), list.get(2));
        } else {
            result.success(kind == 0 || list.isEmpty() ? null : list.get(0));
        }
    }
}
