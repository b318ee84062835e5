// Stands in for Play services' Status (code, message, resolution intent).
package com.google.android.gms.common.api;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.media.session.b_2;

import safeparcel.SafeParcelable;
import writer.SafeParcelWriter;

public final class Status extends SafeParcelable {
    public static final Parcelable.Creator<Status> CREATOR = new Parcelable.Creator<Status>() {
        @Override
        public Status createFromParcel(Parcel p) {
            int end = b_2.g0(p);
            int code = 0;
            String message = null;
            PendingIntent intent = null;
            while (p.dataPosition() < end) {
                int h = p.readInt();
                switch (h & 0xFFFF) {
                    case 1: code = b_2.T(p, h); break;
                    case 2: message = b_2.p(p, h); break;
                    case 3: intent = b_2.o(p, h, PendingIntent.CREATOR); break;
                    default: b_2.X(p, h);
                }
            }
            b_2.t(p, end);
            return new Status(code, message, intent);
        }

        @Override
        public Status[] newArray(int size) {
            return new Status[size];
        }
    };
    public final int a;
    public final String b;
    public final PendingIntent c;

    public Status(int a, String b, PendingIntent c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }

    @Override
    public void writeToParcel(Parcel d, int flags) {
        SafeParcelWriter.writeObject(d, flags, this.a, this.b, this.c);
    }
}
