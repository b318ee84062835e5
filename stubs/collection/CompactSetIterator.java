// Stands in for AndroidX ArraySet's iterator.
package collection;

import java.util.Iterator;

public final class CompactSetIterator implements Iterator<Object> {
    public final CompactSet set;
    public int index;

    public CompactSetIterator(CompactSet set) {
        this.set = set;
    }

    @Override
    public boolean hasNext() {
        return this.index < this.set.items.size();
    }

    @Override
    public Object next() {
        return this.set.items.get(this.index++);
    }

    @Override
    public void remove() {
        this.set.items.remove(--this.index);
    }
}
