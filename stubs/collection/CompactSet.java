// Stands in for AndroidX ArraySet (array-backed set; null is a valid element).
package collection;

import java.util.AbstractSet;
import java.util.ArrayList;
import java.util.Iterator;

public final class CompactSet extends AbstractSet<Object> {
    public final ArrayList<Object> items;

    public CompactSet(int capacity) {
        this.items = new ArrayList<>(capacity);
    }

    @Override
    public boolean add(Object o) {
        return !this.items.contains(o) && this.items.add(o);
    }

    @Override
    public boolean remove(Object o) {
        return this.items.remove(o);
    }

    @Override
    public void clear() {
        this.items.clear();
    }

    @Override
    public int size() {
        return this.items.size();
    }

    @Override
    public Iterator<Object> iterator() {
        return new CompactSetIterator(this);
    }
}
