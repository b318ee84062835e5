// Stand-in for Flutter's EventSink/Result.
package messaging;

public interface EventSink {
    void success(Object event);

    void error(String code, String message, Object details);
}
