// Stand-in for the background-work library's constraint listener.
package constraints;

public interface ConstraintListener<T> {
    void onConstraintChanged(T newValue);
}
