// Stand-in for Flutter's MethodCall.
package call;

import java.util.Map;

public class PlatformCall {
    public final String method;
    public final Object arguments;

    public PlatformCall(String method, Object arguments) {
        this.method = method;
        this.arguments = arguments;
    }

    public Object argument(String key) {
        // Non-map arguments give null; Flutter's MethodCall throws instead (JSONObject aside).
        return arguments instanceof Map ? ((Map<?, ?>) arguments).get(key) : null;
    }
}
