package app.location.dispatch;

import com.dorbefen.locationmanager.config.TSConfig;
import com.dorbefen.locationmanager.event.EventManager;
import com.dorbefen.locationmanager.lifecycle.LifecycleManager;

/**
 * Forwards headless-mode changes to one of two receivers chosen by kind.
 */
public final class HeadlessChangeForwarder implements LifecycleManager.OnHeadlessChangeCallback {
    public final int kind;
    public final Object target;

    public HeadlessChangeForwarder(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override // com.dorbefen.locationmanager.lifecycle.LifecycleManager.OnHeadlessChangeCallback
    public final void onChange(boolean enabled) {
        // 0 goes to the event manager; any other kind assumes the target is a TSConfig.HeadlessSetting,
        // otherwise ClassCastException.
        switch (this.kind) {
            case 0:
                ((EventManager) this.target).onHeadlessChange(enabled);
                break;
            default:
                ((TSConfig.HeadlessSetting) this.target).onHeadlessChange(enabled);
                break;
        }
    }
}
