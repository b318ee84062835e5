// Stand-in for Play services' LocationSettingsResult.
package locationsettings;

public class SettingsResult {
    public final SettingsStates states;

    public SettingsResult(SettingsStates states) {
        this.states = states;
    }
}
