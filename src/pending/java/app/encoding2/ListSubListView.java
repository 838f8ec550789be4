/*
 * Read-only view of a slice of a parent ImmutableList. It shares the parent's backing array and
 * shifts every index by startOffset. Range bounds are the parent's range start plus the offset, so
 * nested views still point into the same array.
 */
package app.encoding2;

import app.encoding.ImmutableList;
import app.encoders.IndexChecks;

public final class ListSubListView extends ImmutableList {
    public final ImmutableList parentList;
    public final transient int startOffset;
    public final transient int viewSize;

    public ListSubListView(ImmutableList parent, int offset, int size) {
        super();
        this.parentList = parent;
        this.startOffset = offset;
        this.viewSize = size;
    }

    @Override
    public final int getRangeEnd() {
        // For a parent starting at 10, offset 2 and size 3, the range ends at 15.
        return this.parentList.getRangeStart() + this.startOffset + this.viewSize;
    }

    @Override
    public final int getRangeStart() {
        return this.parentList.getRangeStart() + this.startOffset;
    }

    @Override
    public final Object[] internalArray() {
        return this.parentList.internalArray();
    }

    @Override
    public final ImmutableList subList(int fromIndex, int toIndex) {
        // Bounds are checked against this view's size, then shifted by the offset; with offset 2,
        // subList(1, 3) asks the parent for 3 to 5.
        IndexChecks.checkRange(fromIndex, toIndex, this.viewSize);
        ImmutableList parent = this.parentList;
        int offset = this.startOffset;
        return parent.subList(fromIndex + offset, toIndex + offset);
    }

    @Override
    public final Object get(int index) {
        // The index is checked against viewSize, not the parent's size, so an index past the slice
        // fails even when the parent holds it.
        IndexChecks.checkIndex(index, this.viewSize);
        return this.parentList.get(index + this.startOffset);
    }

    @Override
    public final int size() {
        return this.viewSize;
    }
}
