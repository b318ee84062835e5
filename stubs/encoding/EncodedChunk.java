// Stand-in for the recorder plugin's encoded sample.
package encoding;

import android.media.MediaCodec;

import java.nio.ByteBuffer;

public final class EncodedChunk {
    public final ByteBuffer data;
    public final MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();

    public EncodedChunk(ByteBuffer source, MediaCodec.BufferInfo from) {
        data = ByteBuffer.allocate(from.size);
        source.position(from.offset).limit(from.offset + from.size);
        data.put(source).flip();
        info.set(0, from.size, from.presentationTimeUs, from.flags);
    }
}
