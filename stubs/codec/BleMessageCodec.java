// Stand-in for Pigeon's message codec (through Parcel).
package codec;

import android.os.Parcel;

import java.nio.ByteBuffer;

public class BleMessageCodec {
    public ByteBuffer encode(Object value) {
        Parcel p = Parcel.obtain();
        try {
            p.writeValue(value);
            return ByteBuffer.wrap(p.marshall());
        } finally {
            p.recycle();
        }
    }

    public Object decode(ByteBuffer buffer) {
        if (buffer == null) {
            return null;
        }
        byte[] bytes = new byte[buffer.remaining()];
        buffer.duplicate().get(bytes);
        Parcel p = Parcel.obtain();
        try {
            p.unmarshall(bytes, 0, bytes.length);
            p.setDataPosition(0);
            return p.readValue(BleMessageCodec.class.getClassLoader());
        } finally {
            p.recycle();
        }
    }
}
