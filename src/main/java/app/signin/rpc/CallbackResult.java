package app.signin.rpc;

import android.os.Parcel;
import android.os.Parcelable;

import safeparcel.SafeParcelable;
import writer.SafeParcelWriter;

/** Sign-in callback result; no field is read, so it carries none. */
public final class CallbackResult extends SafeParcelable {
    public static final Parcelable.Creator<CallbackResult> CREATOR = new ParcelCreator(0);

    @Override
    public void writeToParcel(Parcel d, int flags) {
        SafeParcelWriter.writeObject(d, flags);
    }
}
