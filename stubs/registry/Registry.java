// Stands in for the Play services shared instance that the Nearby bridge keeps in CommonUtils.cachedInstance.
package registry;

public final class Registry {
}
