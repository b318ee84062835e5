// Stands in for Play services' ResolvableApiException (a failed call whose Status carries a resolution).
package apiexceptions;

import com.google.android.gms.common.api.Status;

public class ResolvableException extends StatusException {
    public ResolvableException(Status status) {
        super(status);
    }
}
