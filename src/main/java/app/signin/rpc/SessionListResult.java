package app.signin.rpc;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.ReflectedParcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.ArrayList;
import java.util.List;

/**
 * Parcelable holding a list of strings and a label, written in the safe-parcel section layout.
 */
public final class SessionListResult extends AbstractSafeParcelable implements ReflectedParcelable {
    public static final Parcelable.Creator<SessionListResult> CREATOR = new ParcelCreator(1);
    public final List items;
    public final String label;

    public SessionListResult(ArrayList items, String label) {
        this.items = items;
        this.label = label;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel dest, int flags) {
        // The object header opens the outer section; finishObjectHeader later fills in its length.
        int start = SafeParcelWriter.beginObjectHeader(dest);
        // A null list writes no field 1 at all, so a reader sees it as absent rather than empty.
        if (this.items != null) {
            SafeParcelWriter.writeStringList(dest, 1, this.items, false);
        }
        SafeParcelWriter.writeString(dest, 2, this.label, false);
        SafeParcelWriter.finishObjectHeader(dest, start);
    }
}
