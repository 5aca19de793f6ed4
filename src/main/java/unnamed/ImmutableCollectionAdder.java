/*
 * Adds one element to a Guava immutable-collection builder. The kind fixed at construction picks
 * the builder type that the first argument is cast to, so one instance serves only one builder
 * type.
 */
package unnamed;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableRangeSet;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.ImmutableSortedSet;
import com.google.common.collect.Range;

import java.util.function.BiConsumer;

public final class ImmutableCollectionAdder implements BiConsumer {
    public final int kind;

    public ImmutableCollectionAdder(int kind) {
        this.kind = kind;
    }

    @Override // java.util.function.BiConsumer
    public final void accept(Object builder, Object element) {
        // Kind 0 expects ImmutableList.Builder, 1 ImmutableSet.Builder, 2
        // ImmutableRangeSet.Builder with Range elements, and any other value
        // ImmutableSortedSet.Builder. A mismatched builder or element type throws
        // ClassCastException.
        switch (this.kind) {
            case 0:
                ((ImmutableList.Builder) builder).add(element);
                return;
            case 1:
                ((ImmutableSet.Builder) builder).add(element);
                return;
            case 2:
                ((ImmutableRangeSet.Builder) builder).add((Range) element);
                return;
            default:
                ((ImmutableSortedSet.Builder) builder).add(element);
                return;
        }
    }
}
