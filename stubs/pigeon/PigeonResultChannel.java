// Stand-in for Flutter's MethodChannel.
package pigeon;

import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.List;
import java.util.function.BiConsumer;

import call.PlatformCall;
import codec.BleMessageCodec;
import messaging.EventSink;

public class PigeonResultChannel {
    public final PigeonBinaryMessenger messenger;
    public final String name;
    public final BleMessageCodec codec = new BleMessageCodec();

    public PigeonResultChannel(PigeonBinaryMessenger messenger, String name) {
        this.messenger = messenger;
        this.name = name;
    }

    /** Replies are [value] for success or [code, message, details] for an error. */
    public void invokeMethod(String method, Object arguments, EventSink result) {
        messenger.send(name, codec.encode(Arrays.asList(method, arguments)), reply -> {
            if (result == null) {
                return;
            }
            if (reply == null) {
                result.error("channel-error", "No handler on channel " + name, method);
                return;
            }
            List<?> envelope = (List<?>) codec.decode((ByteBuffer) reply);
            if (envelope.size() == 1) {
                result.success(envelope.get(0));
            } else {
                result.error((String) envelope.get(0), (String) envelope.get(1), envelope.get(2));
            }
        });
    }

    public void setMethodCallHandler(BiConsumer<PlatformCall, EventSink> handler) {
        messenger.setMessageHandler(name, handler == null ? null : (message, reply) -> {
            List<?> call = (List<?>) codec.decode((ByteBuffer) message);
            EventSink result = new EventSink() {
                @Override
                public void success(Object value) {
                    reply.reply(codec.encode(Arrays.asList(value)));
                }

                @Override
                public void error(String code, String msg, Object details) {
                    reply.reply(codec.encode(Arrays.asList(code, msg, details)));
                }
            };
            // As a method channel does, a handler's exception comes back as an error reply.
            try {
                handler.accept(new PlatformCall((String) call.get(0), call.get(1)), result);
            } catch (RuntimeException e) {
                result.error("error", e.getMessage(), null);
            }
        });
    }
}
