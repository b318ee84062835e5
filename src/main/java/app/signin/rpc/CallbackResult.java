package app.signin.rpc;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import writer.SafeParcelFields;

/** Sign-in callback result; no field is read, so it carries none. */
public final class CallbackResult extends AbstractSafeParcelable {
    /**
     * Kind 0 builds a CallbackResult and skips any field it finds.
     */
    public static final Parcelable.Creator<CallbackResult> CREATOR = new ParcelCreator(0);

    @Override
    public void writeToParcel(Parcel d, int flags) {
        // Writes an object header with no fields.
        SafeParcelFields.writeObject(d, flags);
    }
}
