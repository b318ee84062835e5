// Stand-in for the geolocator plugin's error-code table.
package errors;

public final class ErrorCodes {
    public static String formatCode(int code) {
        switch (code) {
            case 2: return "LOCATION_UNAVAILABLE";
            case 3: return "LOCATION_SETTINGS_FAILED";
            default: return "UNKNOWN_ERROR";
        }
    }

    public static String formatDescription(int code) {
        switch (code) {
            case 2: return "The last known location could not be read.";
            case 3: return "The location settings check failed or could not be resolved.";
            default: return "An unknown error occurred (code " + code + ").";
        }
    }
}
