/*
 * Immutable map stored as a flat entries array plus a separate hash table from N1_2.h, paired with
 * an alternate map that shares the same array. The public two-argument constructor builds two
 * tables, one with offset 0 and one with offset 1, and wraps the second in an alternate whose h
 * links back, so f() on either returns the other. Lookups and the K1_2 and L1_2 views pass the
 * table, array, size and offset f through to N1_2. The empty singleton i is its own alternate.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class H1_2 extends k1_2 {
    public static final H1_2 i = new H1_2();
    public final transient int g;
    public final transient Object[] e;
    public final transient H1_2 h;
    public final transient int f;
    public final transient Object d;

    /**
     * Empty map with no table and an empty array; h points to itself, so f() returns the same
     * empty instance.
     */
    private H1_2() {
        this.d = null;
        this.e = new Object[0];
        this.f = 0;
        this.g = 0;
        this.h = this;
    }

    public H1_2(Object keyTable, Object[] entries, int size, H1_2 alternate) {
        this.d = keyTable;
        this.e = entries;
        // Offset 1 marks the alternate view, which reads the shared entries array with a different
        // offset than the map that created it.
        this.f = 1;
        this.g = size;
        this.h = alternate;
    }

    @Override
    public final K1_2 c() {
        return new K1_2(this, this.e, this.f, this.g);
    }

    @Override
    public final L1_2 d() {
        return new L1_2(this, new M1_2(this.f, this.g, this.e));
    }

    @Override
    public final H1_2 f() {
        return this.h;
    }

    @Override
    public final Object get(Object obj) {
        Object value = N1_2.g(this.d, this.e, this.g, this.f, obj);
        return value == null ? null : value;
    }

    @Override
    public final int size() {
        return this.g;
    }

    public H1_2(Object[] entries, int size) {
        this.e = entries;
        this.g = size;
        this.f = 0;
        // With fewer than two entries the table size is 0; otherwise z1_2.h(size) chooses it.
        int tableSize = size >= 2 ? z1_2.h(size) : 0;
        Object keyTable = N1_2.h(entries, size, tableSize, 0);
        // When N1_2.h returns an Object[] instead of a table, element 2 is a u1_2 whose a()
        // supplies the exception; it is thrown before d is assigned, so no partly built map
        // escapes.
        if (keyTable instanceof Object[]) {
            throw ((u1_2) ((Object[]) keyTable)[2]).a();
        }
        this.d = keyTable;
        Object alternateTable = N1_2.h(entries, size, tableSize, 1);
        if (alternateTable instanceof Object[]) {
            throw ((u1_2) ((Object[]) alternateTable)[2]).a();
        }
        // The alternate gets the second table and this instance as its own alternate, closing the
        // two-way link.
        this.h = new H1_2(alternateTable, entries, size, this);
    }
}
