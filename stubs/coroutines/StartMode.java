// Stand-in for the coroutine start mode.
package coroutines;

public enum StartMode {
    DEFAULT, UNDISPATCHED
}
