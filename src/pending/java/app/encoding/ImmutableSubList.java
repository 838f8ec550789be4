/*
 * Window onto another ImmutableList that holds an offset and a count instead of copied elements.
 * Reads shift each position by the offset into the source. The internal-array bounds are measured
 * from the source's own start, so the window shares the source's backing array.
 */
package app.encoding;

import app.encoders.IndexChecks;

public final class ImmutableSubList extends ImmutableList {
    public final transient int count;
    public final ImmutableList source;
    public final transient int offset;

    /**
     * Performs no bounds checks of its own; ImmutableList.subList checks the range before creating
     * a view.
     */
    public ImmutableSubList(ImmutableList immutableList, int i, int i2) {
        this.source = immutableList;
        this.offset = i;
        this.count = i2;
    }

    @Override // app.encoding.ImmutableCollectionBase
    public final int internalArrayEnd() {
        // Example: a source starting at 0, with offset 2 and count 3, gives a start of 2 and an
        // end of 5.
        return this.source.internalArrayStart() + this.offset + this.count;
    }

    @Override // app.encoding.ImmutableCollectionBase
    public final int internalArrayStart() {
        return this.source.internalArrayStart() + this.offset;
    }

    @Override // app.encoding.ImmutableCollectionBase
    public final Object[] internalArray() {
        return this.source.internalArray();
    }

    @Override // app.encoding.ImmutableList
    public final ImmutableList subList(int i, int i2) {
        IndexChecks.checkRange(i, i2, this.count);
        int i3 = this.offset;
        // Nested views collapse: subList(1, 2) on a view at offset 2 becomes source.subList(3, 4),
        // so the new view is taken directly from the source.
        return this.source.subList(i + i3, i2 + i3);
    }

    @Override // java.util.List
    public final Object get(int i) {
        IndexChecks.checkElementIndex(i, this.count);
        return this.source.get(i + this.offset);
    }

    @Override // app.encoding.ImmutableCollectionBase, java.util.Collection, java.util.List
    public final int size() {
        return this.count;
    }
}
