// Stand-in for Flutter's BinaryMessenger (in-process).
package pigeon;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.BiConsumer;

import messaging.MessageReply;

public class PigeonBinaryMessenger {
    final Map<String, BiConsumer<Object, MessageReply>> handlers = new ConcurrentHashMap<>();

    public void setMessageHandler(String channel, BiConsumer<Object, MessageReply> handler) {
        if (handler == null) {
            handlers.remove(channel);
        } else {
            handlers.put(channel, handler);
        }
    }

    /** Hands the message to the channel's handler; with no handler the reply gets null. */
    public void send(String channel, Object message, MessageReply reply) {
        BiConsumer<Object, MessageReply> handler = handlers.get(channel);
        MessageReply out = reply != null ? reply : ignored -> { };
        if (handler == null) {
            out.reply(null);
        } else {
            handler.accept(message, out);
        }
    }
}
