// Stand-in for Flutter's BinaryReply.
package messaging;

public interface MessageReply {
    void reply(Object message);
}
