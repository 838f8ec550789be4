/*
 * Walks one of four array-backed map types, with field a, set by the constructor used, selecting
 * which map's counter and bounds the shared next() and remove() read. Each constructor copies the
 * map's modification count into b and the first slot index into c. next() throws if that count has
 * changed, records the slot in d, fetches the element through the subclass hook a(int) or b(int),
 * and moves c forward. remove() needs a next() since the last remove(), deletes the key at slot d
 * through the map, and repositions c so the walk can resume.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

import app.encoding2.CompactMap;

import com.google.common.base.Preconditions;

import java.util.AbstractMap;
import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.NoSuchElementException;

public abstract class e1_2 implements Iterator {
    // Selects which backing map type this iterator walks.
    public final int a;
    // The map being iterated.
    public final AbstractMap e;
    // Modification count expected from the map.
    public int b;
    // Index of the next entry, or -1 when done.
    public int c;
    // Index last returned by next(), or -1.
    public int d;

    /**
     * Mode 2 starts at whatever index map.g() returns rather than at 0, and next() later advances
     * through map.h() instead of adding one.
     */
    public e1_2(com.google.common.collect.O_2 map) {
        this.a = 2;
        this.e = map;
        this.b = map.e;
        this.c = map.g();
        this.d = -1;
    }

    /**
     * Mode 3 reads the public modCount and count of CompactMap; an empty map sets c to -1, so
     * hasNext() is false at once.
     */
    public e1_2(CompactMap map) {
        this.a = 3;
        this.e = map;
        this.b = map.modCount;
        this.c = map.isEmpty() ? -1 : 0;
        this.d = -1;
    }

    /**
     * Modes 0 and 1 both start at slot 0, or at -1 when the map is empty, and take their expected
     * count from the map's field e.
     */
    public e1_2(h1_2 map) {
        this.a = 0;
        this.e = map;
        this.b = map.e;
        this.c = map.isEmpty() ? -1 : 0;
        this.d = -1;
    }

    public e1_2(com.google.android.gms.internal.mlkit_vision_barcode.A_2 map) {
        this.a = 1;
        this.e = map;
        this.b = map.e;
        this.c = map.isEmpty() ? -1 : 0;
        this.d = -1;
    }

    /**
     * Subclass hook used only by mode 2 to turn a slot index into the object next() returns.
     */
    public abstract Object a(int index);

    /**
     * Subclass hook used by modes 0, 1 and 3 to turn a slot index into the object next() returns.
     */
    public abstract Object b(int index);

    @Override // java.util.Iterator
    public final boolean hasNext() {
        // Every mode gives the same answer: a negative c means the walk has ended.
        switch (this.a) {
            case 0:
            case 1:
            case 2:
                return this.c >= 0;
            default:
                return this.c >= 0;
        }
    }

    @Override // java.util.Iterator
    public final Object next() {
        Object result;
        switch (this.a) {
            case 0: {
                h1_2 compactHashMap = (h1_2) this.e;
                // The modification check runs before hasNext(), so a changed map throws
                // ConcurrentModificationException even when no elements are left.
                if (compactHashMap.e != this.b) {
                    throw new ConcurrentModificationException();
                }
                if (!hasNext()) {
                    throw new NoSuchElementException();
                }
                int current = this.c;
                this.d = current;
                result = b(current);
                // The walk ends at the map's f bound: with f = 3, returning slot 2 gives following
                // = 3, which is not below 3, so c becomes -1.
                int following = this.c + 1;
                if (following >= compactHashMap.f) {
                    following = -1;
                }
                this.c = following;
                break;
            }
            case 1: {
                com.google.android.gms.internal.mlkit_vision_barcode.A_2 barcodeMap = (com.google.android.gms.internal.mlkit_vision_barcode.A_2) this.e;
                if (barcodeMap.e != this.b) {
                    throw new ConcurrentModificationException();
                }
                if (!hasNext()) {
                    throw new NoSuchElementException();
                }
                int current = this.c;
                this.d = current;
                result = b(current);
                int following = this.c + 1;
                if (following >= barcodeMap.f) {
                    following = -1;
                }
                this.c = following;
                break;
            }
            case 2: {
                com.google.common.collect.O_2 guavaMap = (com.google.common.collect.O_2) this.e;
                if (guavaMap.e != this.b) {
                    throw new ConcurrentModificationException();
                }
                if (!hasNext()) {
                    throw new NoSuchElementException();
                }
                int current = this.c;
                this.d = current;
                result = a(current);
                // Mode 2 asks the map for the successor of the current index instead of adding
                // one.
                this.c = guavaMap.h(this.c);
                break;
            }
            default: {
                CompactMap compactMap = (CompactMap) this.e;
                if (compactMap.modCount != this.b) {
                    throw new ConcurrentModificationException();
                }
                if (!hasNext()) {
                    throw new NoSuchElementException();
                }
                int current = this.c;
                this.d = current;
                result = b(current);
                int following = this.c + 1;
                // Mode 3 bounds the walk by the map's count, in the same way f bounds modes 0 and
                // 1.
                if (following >= compactMap.count) {
                    following = -1;
                }
                this.c = following;
                break;
            }
        }
        return result;
    }

    @Override // java.util.Iterator
    public final void remove() {
        switch (this.a) {
            case 0: {
                h1_2 compactHashMap = (h1_2) this.e;
                if (compactHashMap.e != this.b) {
                    throw new ConcurrentModificationException();
                }
                // d is negative before the first next() and right after a remove(), so two
                // remove() calls in a row fail here.
                m9_2.B0("no calls to next() since the last call to remove()", this.d >= 0);
                // b is raised before the map changes; afterwards the map's own counter must equal
                // it, or the next call throws ConcurrentModificationException.
                this.b += 32;
                int last = this.d;
                Object[] keys = compactHashMap.c;
                keys.getClass();
                // The entry is removed by key, read from the map's key array at the last returned
                // slot.
                compactHashMap.remove(keys[last]);
                // Moving c back by one makes the next call read slot d again; for example, after
                // slot 4 is returned, c drops from 5 to 4. If c was already -1, it becomes -2 and
                // the walk stays finished.
                this.c--;
                this.d = -1;
                return;
            }
            case 1: {
                com.google.android.gms.internal.mlkit_vision_barcode.A_2 barcodeMap = (com.google.android.gms.internal.mlkit_vision_barcode.A_2) this.e;
                if (barcodeMap.e != this.b) {
                    throw new ConcurrentModificationException();
                }
                Preconditions.checkState(this.d >= 0, "no calls to next() since the last call to remove()");
                this.b += 32;
                int last = this.d;
                barcodeMap.remove(barcodeMap.b()[last]);
                this.c--;
                this.d = -1;
                return;
            }
            case 2: {
                com.google.common.collect.O_2 guavaMap = (com.google.common.collect.O_2) this.e;
                if (guavaMap.e != this.b) {
                    throw new ConcurrentModificationException();
                }
                Preconditions.checkState(this.d >= 0, "no calls to next() since the last call to remove()");
                this.b += 32;
                int last = this.d;
                guavaMap.remove(guavaMap.r()[last]);
                // Mode 2 lets the map compute the index at which to resume, passing both the
                // pending index and the removed slot.
                this.c = guavaMap.b(this.c, this.d);
                this.d = -1;
                return;
            }
            default: {
                CompactMap compactMap = (CompactMap) this.e;
                if (compactMap.modCount != this.b) {
                    throw new ConcurrentModificationException();
                }
                // The condition is the same as the check in the other modes; this mode throws
                // IllegalStateException directly.
                if (this.d < 0) {
                    throw new IllegalStateException("no calls to next() since the last call to remove()");
                }
                this.b += 32;
                int last = this.d;
                Object[] keys = compactMap.keys;
                keys.getClass();
                compactMap.remove(keys[last]);
                this.c--;
                this.d = -1;
                return;
            }
        }
    }
}
