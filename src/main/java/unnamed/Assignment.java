/*
 * Represents pending writes of one value into a target object, chained through next. A write
 * happens in one of three ways: as a map entry, through a setter that also receives a name, or
 * through a field setter. Each assign applies only its own node and never follows next.
 */
package unnamed;

import java.io.IOException;
import java.util.Map;

public abstract class Assignment {
    /**
     * Link to another pending assignment; nothing in this class reads it.
     */
    public final Assignment next;
    public final Object value;

    public Assignment(Assignment next, Object value) {
        this.next = next;
        this.value = value;
    }

    public abstract void assign(Object target) throws IOException;

    public static final class MapAssignment extends Assignment {
        public final Object key;

        public MapAssignment(Assignment next, Object value, Object key) {
            super(next, value);
            this.key = key;
        }

        @Override
        public void assign(Object target) throws IOException {
            ((Map) target).put(this.key, this.value);
        }
    }

    public static final class NamedFieldAssignment extends Assignment {
        public final NamedFieldSetter field;
        public final String name;

        public NamedFieldAssignment(Assignment next, Object value, NamedFieldSetter namedFieldSetter, String name) {
            super(next, value);
            this.field = namedFieldSetter;
            this.name = name;
        }

        @Override
        public void assign(Object target) throws IOException {
            // One setter can serve several names, so the stored name is passed along with the
            // value.
            this.field.set(target, this.name, this.value);
        }
    }

    public static final class FieldAssignment extends Assignment {
        public final FieldSetter field;

        public FieldAssignment(Assignment next, Object value, FieldSetter fieldSetter) {
            super(next, value);
            this.field = fieldSetter;
        }

        @Override
        public void assign(Object target) throws IOException {
            this.field.set(target, this.value);
        }
    }
}
