// Stand-in for the background-work library's generational work id.
package model;

import java.util.Objects;

public class WorkSpecId {
    public final String id;
    public final int generation;

    public WorkSpecId(String id, int generation) {
        this.id = id;
        this.generation = generation;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof WorkSpecId && ((WorkSpecId) o).id.equals(id) && ((WorkSpecId) o).generation == generation;
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, generation);
    }
}
