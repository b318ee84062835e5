package nearby.bridge;

import com.google.android.gms.common.api.Status;

public final class StatusCodes {
    /** A Status for a Nearby status code; 0 or below is success. */
    public static Status toStatus(int statusCode) {
        // Zero and every negative code read "SUCCESS". A code of 7 reads "STATUS_7". No resolution
        // intent is attached.
        return new Status(statusCode, statusCode <= 0 ? "SUCCESS" : "STATUS_" + statusCode, null);
    }
}
