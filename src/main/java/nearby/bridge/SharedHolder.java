/*
 * On first use of the class, obtains a single shared Registry kept in CommonUtils.cachedInstance
 * and exposes it as instance. An existing cached registry is reused rather than replaced.
 */
package nearby.bridge;

import android.net.Uri;

import registry.Registry;

public abstract class SharedHolder {
    public static final Registry instance;

    static {
        // Reading the field makes sure UriConstants is initialized first.
        Uri uri = UriConstants.uri;
        Class<CommonUtils> cls = CommonUtils.class;
        Registry registry;
        // The check and the store happen under the CommonUtils class lock, so they cannot
        // interleave with other code that holds that lock.
        synchronized (cls) {
            if (CommonUtils.cachedInstance == null) {
                Registry created = new Registry();
                synchronized (cls) {
                    if (CommonUtils.cachedInstance != null) {
                        throw new IllegalStateException("init() already called");
                    }
                    CommonUtils.cachedInstance = created;
                }
            }
            registry = CommonUtils.cachedInstance;
        }
        instance = registry;
    }
}
