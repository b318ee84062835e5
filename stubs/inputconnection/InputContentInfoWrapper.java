// Stand-in for InputContentInfoCompat.
package inputconnection;

import inputcontent.InputContentInfoImpl;

public class InputContentInfoWrapper {
    public final InputContentInfoImpl impl;

    public InputContentInfoWrapper(InputContentInfoImpl impl) {
        this.impl = impl;
    }
}
