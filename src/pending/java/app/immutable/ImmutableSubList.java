/*
 * A read-only window onto an immutable list that copies nothing: index i of the view reads index
 * offset + i of the source.
 */
package app.immutable;

import androidx.compose.runtime.external.kotlinx.collections.immutable.ImmutableList;

import collection.ListIndexChecks;

import java.util.List;

import kotlin.collections.AbstractList;

public final class ImmutableSubList extends AbstractList implements ImmutableList {
    public final int offset;
    public final int size;
    public final ImmutableList source;

    public ImmutableSubList(ImmutableList source, int offset, int safeEndIndex) {
        this.source = source;
        this.offset = offset;
        // The range is checked against the source size before the size is derived; offset 2 and
        // end 5 give a view of 3 elements.
        ListIndexChecks.checkRangeIndexes(offset, safeEndIndex, source.size());
        this.size = safeEndIndex - offset;
    }

    @Override
    public final Object get(int index) {
        ListIndexChecks.checkElementIndex(index, this.size);
        return this.source.get(this.offset + index);
    }

    @Override
    public final int getSize() {
        return this.size;
    }

    @Override
    public final ImmutableList subList(int fromIndex, int toIndex) {
        ListIndexChecks.checkRangeIndexes(fromIndex, toIndex, this.size);
        int offset = this.offset;
        // Nested views point straight at the original source with shifted bounds, so views never
        // stack; a view at offset 2 asked for 1 to 3 becomes source range 3 to 5.
        return new ImmutableSubList(this.source, fromIndex + offset, toIndex + offset);
    }
}
