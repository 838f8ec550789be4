/*
 * Presents an Object array plus a count as a read-only list: get and copyIntoArray only touch
 * slots below length, and the internal-array methods expose that same range [0, length) of the
 * backing array. EMPTY pairs a zero-length array with length 0.
 */
package app.encoders2;

import checks.Preconditions;

public final class ClientInfo2 extends ImmutableListBase {
    public static final ClientInfo2 EMPTY = new ClientInfo2(new Object[0], 0);
    public final transient Object[] elements;
    public final transient int length;

    /**
     * Keeps the given array by reference without copying it, so length must not exceed
     * elements.length or copies and reads fail.
     */
    public ClientInfo2(Object[] elements, int length) {
        this.elements = elements;
        this.length = length;
    }

    @Override
    public final int size() {
        return this.length;
    }

    @Override
    public final int copyIntoArray(Object[] target) {
        System.arraycopy(this.elements, 0, target, 0, this.length);
        return this.length;
    }

    @Override
    public final Object[] internalArray() {
        return this.elements;
    }

    @Override
    public final int internalArrayStart() {
        return 0;
    }

    /**
     * Together with internalArrayStart this marks the half-open range [0, length) of the backing
     * array that holds the list.
     */
    @Override
    public final int internalArrayEnd() {
        return this.length;
    }

    @Override
    public final Object get(int i) {
        // The index is checked against length, not elements.length, so slots past length stay out
        // of reach.
        Preconditions.checkElementIndex(i, this.length);
        Object obj = this.elements[i];
        // getClass() on a null slot throws NullPointerException, so a null element fails here
        // rather than being returned.
        obj.getClass();
        return obj;
    }
}
