package app.signin.rpc;

import android.os.Parcel;
import android.os.Parcelable;

import markers.ParcelableMarker;

import safeparcel.SafeParcelable;

import writer.SafeParcelWriter;

import java.util.ArrayList;
import java.util.List;

/**
 * Parcelable holding a list of strings and a label, written in the safe-parcel section layout.
 */
public final class SessionListResult extends SafeParcelable implements ParcelableMarker {
    public static final Parcelable.Creator<SessionListResult> CREATOR = new ParcelCreator(1);
    public final List items;
    public final String label;

    public SessionListResult(ArrayList items, String label) {
        this.items = items;
        this.label = label;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel dest, int flags) {
        // 20293 opens the outer object section; endSection later fills in its length.
        int start = SafeParcelWriter.beginSection(dest, 20293);
        List list = this.items;
        // A null list writes no field 1 at all, so a reader sees it as absent rather than empty.
        if (list != null) {
            int fieldStart = SafeParcelWriter.beginSection(dest, 1);
            dest.writeStringList(list);
            SafeParcelWriter.endSection(dest, fieldStart);
        }
        SafeParcelWriter.writeString(dest, 2, this.label);
        SafeParcelWriter.endSection(dest, start);
    }
}
