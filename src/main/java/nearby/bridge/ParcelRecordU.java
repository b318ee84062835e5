package nearby.bridge;

import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.os.Parcelable;

import java.io.Closeable;
import java.io.DataOutputStream;
import java.io.IOException;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import writer.SafeParcelFields;

public final class ParcelRecordU extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ParcelRecordU> CREATOR = new TypedParcelCreator(11);
    public byte[] data;
    public ParcelFileDescriptor descriptor;

    /**
     * Takes a non-null Closeable.
     */
    public static void closeStream(Closeable closeable) {
        try {
            closeable.close();
        } catch (IOException ignored) {
            // Closing is best effort.
        }
    }

    /** Sends data through a new pipe as [int length][bytes]; a set descriptor is sent as it is when there is no data. */
    @Override
    public void writeToParcel(Parcel d, int flags) {
        // data takes precedence: if both are set, only the pipe is sent and descriptor is ignored.
        if (this.data != null) {
            ParcelFileDescriptor[] pipe;
            try {
                pipe = ParcelFileDescriptor.createPipe();
            } catch (IOException e) {
                // An unchecked exception is used because writeToParcel cannot throw IOException.
                throw new IllegalStateException("Could not create pipe", e);
            }
            byte[] bytes = this.data;
            // A background writer keeps a payload larger than the pipe buffer from blocking.
            new Thread(() -> {
                DataOutputStream out = new DataOutputStream(new ParcelFileDescriptor.AutoCloseOutputStream(pipe[1]));
                try {
                    // The length prefix tells the reader where the payload ends. An empty array
                    // sends just 0.
                    out.writeInt(bytes.length);
                    out.write(bytes);
                } catch (IOException ignored) {
                    // The reader sees the stream end early and reports it.
                } finally {
                    // Closing the write end marks the end of the stream for the reader, on success
                    // or failure.
                    closeStream(out);
                }
            }).start();
            // The parcel carries its own copy of the read end, so this one is closed once written.
            SafeParcelFields.writeObject(d, flags, pipe[0]);
            closeStream(pipe[0]);
            return;
        }
        // Without data, the descriptor is written as it is held.
        SafeParcelFields.writeObject(d, flags, this.descriptor);
    }
}
