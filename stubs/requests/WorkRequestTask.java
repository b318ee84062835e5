// Stand-in for the Pigeon basic message channel (also the opaque extras of a work start).
package requests;

import java.nio.ByteBuffer;
import messaging.MessageReply;
import peripheral.BleCallbackHelper;
import pigeon.PigeonBinaryMessenger;
import pigeon.PigeonTaskQueue;

public class WorkRequestTask {
    public final PigeonBinaryMessenger messenger;
    public final String channelName;
    public final PigeonTaskQueue taskQueue;
    public final int kind;

    public WorkRequestTask(PigeonBinaryMessenger messenger, String channelName, PigeonTaskQueue taskQueue, int kind) {
        this.messenger = messenger;
        this.channelName = channelName;
        this.taskQueue = taskQueue;
        this.kind = kind;
    }

    /** Encodes the message with the BLE codec, sends it and hands the decoded reply to the callback on the task queue. */
    public void send(Object message, MessageReply reply) {
        messenger.send(channelName, BleCallbackHelper.codec.encode(message),
                r -> taskQueue.execute(() -> reply.reply(BleCallbackHelper.codec.decode((ByteBuffer) r))));
    }
}
