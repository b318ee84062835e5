// Stand-in for the location services entry point (getFusedLocationProviderClient).
package v1;

import android.content.Context;

public final class p_2 {
    public static s1.a_2 a(Context context) {
        return new s1.a_2(context);
    }
}
