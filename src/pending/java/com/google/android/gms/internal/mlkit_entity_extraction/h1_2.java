/*
 * A Map that keeps its entries in parallel arrays in index order: b holds one int per entry, c the
 * keys, d the values, and f counts the used slots. A power-of-two table in a maps each bucket to a
 * 1-based entry index, with 0 meaning empty. Each int in b holds the bits of m9_2.w(key) above the
 * mask plus the 1-based index of the next entry in the same bucket. put allocates the arrays
 * lazily, grows the table and the arrays as needed, and moves everything into a LinkedHashMap once
 * one bucket's chain gets too long; every public method then forwards to that map. Removal fills
 * the hole with the last entry, so indexes stay dense.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

import java.io.Serializable;
import java.util.AbstractMap;
import java.util.Arrays;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class h1_2 extends AbstractMap implements Serializable {
    /**
     * Returned by g when the key is absent, so remove can tell a missing key from a key mapped to
     * null.
     */
    public static final Object j = new Object();
    /**
     * Entry-set view, created on the first entrySet call and reused after that.
     */
    public transient d1_2 h;
    /**
     * Keys, one per entry index from 0 to f-1; slots from f on are null.
     */
    public transient Object[] c;
    /**
     * Key-set view, cached the same way as h.
     */
    public transient d1_2 g;
    // byte[], short[] or int[] hash table, or a LinkedHashMap once a bucket chain grows too long
    public transient Object a;
    /**
     * Values view, cached the same way as h.
     */
    public transient g1_2 i;
    /**
     * One int per entry: the bits above the current mask store the matching bits of m9_2.w(key),
     * and the bits under the mask hold the 1-based index of the next entry in the bucket, with 0
     * ending the chain.
     */
    public transient int[] b;
    /**
     * Values, parallel to c.
     */
    public transient Object[] d;
    // expected size until the arrays exist; then the low five bits hold the table's bit count
    // and the upper bits a modification count
    public transient int e;
    /**
     * Number of entries held in the arrays; size() uses it only while no LinkedHashMap delegate
     * exists.
     */
    public transient int f;

    /**
     * Both constructors set e to 12, so the first put sizes the entry arrays at 12 slots and the
     * table at 16 buckets.
     */
    public h1_2() {
        e = Math.min(Math.max(12, 1), 1073741823);
    }

    public h1_2(int expectedSize) {
        e = Math.min(Math.max(12, 1), 1073741823);
    }

    /**
     * Returns the LinkedHashMap delegate when a holds one; returns null while a is still null or
     * holds a hash table.
     */
    public final Map a() {
        Object tableObj = a;
        if (tableObj instanceof Map) return (Map) tableObj;
        return null;
    }

    /**
     * Fills the hole at removeIndex by moving the last entry (index size()-1) into it, then
     * redirects whichever pointer referred to that last entry. Pointers are 1-based, so the old
     * pointer value equals size(); for that reason f must not be decremented yet. Example: with
     * five entries, removing index 1 moves entry 4 into slot 1, and the table slot or chain link
     * that held 5 is rewritten to 2.
     */
    public final void b(int removeIndex, int mask) {
        Object tableObj = a;
        tableObj.getClass();
        int[] entriesArr = b;
        entriesArr.getClass();
        Object[] keysArr = c;
        keysArr.getClass();
        Object[] valuesArr = d;
        valuesArr.getClass();

        int currentSize = size();
        int lastIndex = currentSize - 1;

        if (removeIndex < lastIndex) {
            Object entryKey = keysArr[removeIndex] = keysArr[lastIndex];
            valuesArr[removeIndex] = valuesArr[lastIndex];
            keysArr[lastIndex] = null;
            valuesArr[lastIndex] = null;
            entriesArr[removeIndex] = entriesArr[lastIndex];
            entriesArr[lastIndex] = 0;

            int entryHash = m9_2.w(entryKey) & mask;
            int headPtr = m9_2.M(entryHash, tableObj);

            // The moved entry heads its bucket, so the table slot is pointed at its new position.
            if (headPtr == currentSize) {
                m9_2.k0(entryHash, removeIndex + 1, tableObj);
            } else {
                // Otherwise the chain is walked to the link whose next bits equal size(), and only
                // those bits are replaced; the stored hash bits are kept.
                int prevPtr = headPtr - 1;
                while (true) {
                    int currentIdx = entriesArr[prevPtr];
                    int nextPtr = currentIdx & mask;
                    if (nextPtr == currentSize) {
                        entriesArr[prevPtr] = (~mask & currentIdx) | ((removeIndex + 1) & mask);
                        break;
                    }
                    prevPtr = nextPtr - 1;
                }
            }
        } else {
            // Removing the last entry needs no move, only clearing its slot.
            keysArr[removeIndex] = null;
            valuesArr[removeIndex] = null;
            entriesArr[removeIndex] = 0;
        }
    }

    public final boolean c() {
        return a == null;
    }

    @Override
    public final void clear() {
        // Nothing has been allocated yet, so there is nothing to clear.
        if (c()) return;

        // Adding 32 bumps the count above the low five bits and leaves the table's bit count
        // unchanged.
        e += 32;

        Map delegateMap = a();
        if (delegateMap != null) {
            // e becomes an expected size again, taken from the current entry count with a minimum
            // of 3. Setting a to null makes c() true, so the next put reallocates arrays that fit
            // what the map held. Example: 100 entries give e = 100, then a 128-bucket table and
            // 100-slot arrays.
            e = Math.min(Math.max(size(), 3), 1073741823);
            delegateMap.clear();
            a = null;
            f = 0;
        } else {
            // Array mode keeps the allocated arrays and e's bit count. It blanks only the used
            // slots and the whole table, so later puts reuse the same storage.
            Object[] keysArr = c;
            keysArr.getClass();
            Arrays.fill(keysArr, 0, f, null);

            Object[] valuesArr = d;
            valuesArr.getClass();
            Arrays.fill(valuesArr, 0, f, null);

            Object tableObj = a;
            tableObj.getClass();
            if (tableObj instanceof byte[]) {
                Arrays.fill((byte[]) tableObj, (byte) 0);
            } else if (tableObj instanceof short[]) {
                Arrays.fill((short[]) tableObj, (short) 0);
            } else {
                Arrays.fill((int[]) tableObj, 0);
            }

            int[] entriesArr = b;
            entriesArr.getClass();
            Arrays.fill(entriesArr, 0, f, 0);
            f = 0;
        }
    }

    @Override
    public final boolean containsKey(Object key) {
        Map delegateMap = a();
        if (delegateMap != null) {
            return delegateMap.containsKey(key);
        }
        return e(key) != -1;
    }

    @Override
    public final boolean containsValue(Object value) {
        Map delegateMap = a();
        if (delegateMap != null) {
            return delegateMap.containsValue(value);
        }

        // A linear scan over the used slots using m9_2.t, so the cost grows with the size.
        for (int i = 0; i < f; i++) {
            Object[] valuesArr = d;
            valuesArr.getClass();
            if (m9_2.t(value, valuesArr[i])) {
                return true;
            }
        }
        return false;
    }

    /**
     * The mask for the current table; for example, with 4 in e's low bits it is 15, which selects
     * one of 16 buckets.
     */
    public final int d() {
        return (1 << (e & 31)) - 1;
    }

    /**
     * Returns the entry index for the key, or -1. Starting from the table slot chosen by the low
     * hash bits, it follows the next pointers. It calls m9_2.t only on entries whose stored high
     * bits match, so most non-matching entries are rejected by an int compare.
     */
    public final int e(Object key) {
        if (c()) return -1;

        int keyHash = m9_2.w(key);
        int mask = d();
        Object tableObj = a;
        tableObj.getClass();

        int ptr = m9_2.M(keyHash & mask, tableObj);
        // 0 in the table marks an empty bucket.
        if (ptr == 0) return -1;

        int targetHash = keyHash & ~mask;
        do {
            int index = ptr - 1;
            int[] entriesArr = b;
            entriesArr.getClass();
            int entryValue = entriesArr[index];

            if ((entryValue & ~mask) == targetHash) {
                Object[] keysArr = c;
                keysArr.getClass();
                if (m9_2.t(key, keysArr[index])) {
                    return index;
                }
            }

            ptr = entryValue & mask;
        } while (ptr != 0);

        return -1;
    }

    @Override
    public final Set entrySet() {
        d1_2 es = h;
        if (es == null) {
            // d1_2 gets mode 0 here and mode 1 in keySet, so one class backs both views.
            es = new d1_2(this, 0);
            h = es;
        }
        return es;
    }

    /**
     * Rebuilds the bucket table at newCapacity and returns its mask. When incomingIndex is
     * nonzero, that entry (not yet in any chain) is placed first, so it ends up last in its new
     * chain. Every chained entry is then pushed onto the front of its new bucket. Finally e's low
     * five bits are set to the new bit count; for example, newCapacity 64 gives newMask 63 and 6
     * bits.
     */
    public final int f(int oldMask, int newCapacity, int incomingHash, int incomingIndex) {
        Object newTable = m9_2.c0(newCapacity);
        int newMask = newCapacity - 1;

        if (incomingIndex != 0) {
            m9_2.k0(incomingHash & newMask, incomingIndex + 1, newTable);
        }

        Object tableObj = a;
        tableObj.getClass();
        int[] entriesArr = b;
        entriesArr.getClass();

        for (int i = 0; i <= oldMask; i++) {
            int ptr = m9_2.M(i, tableObj);
            while (ptr != 0) {
                int index = ptr - 1;
                int entryValue = entriesArr[index];
                // The old bucket index i supplies the low bits that the stored value lacks,
                // restoring the hash bits both above and below oldMask.
                int newHead = (entryValue & ~oldMask) | i;

                int newSlot = newHead & newMask;
                int oldHead = m9_2.M(newSlot, newTable);
                m9_2.k0(newSlot, ptr, newTable);

                // Links the entry to the previous head and keeps its hash bits above newMask.
                entriesArr[index] = (oldHead & newMask) | (~newMask & newHead);
                ptr = entryValue & oldMask;
            }
        }

        a = newTable;
        e = ((32 - Integer.numberOfLeadingZeros(newMask)) & 31) | (e & ~31);
        return newMask;
    }

    /**
     * Removes the key in array mode and returns its old value, or j when the key is absent. After
     * m9_2.x yields the index, b compacts the arrays while f still counts the removed entry, and
     * only then is f decremented.
     */
    public final Object g(Object key) {
        if (c()) return j;

        int mask = d();
        Object tableObj = a;
        tableObj.getClass();
        int[] entriesArr = b;
        entriesArr.getClass();
        Object[] keysArr = c;
        keysArr.getClass();

        int index = m9_2.x(key, null, mask, tableObj, entriesArr, keysArr, null);

        if (index == -1) return j;

        Object[] valuesArr = d;
        valuesArr.getClass();
        Object oldValue = valuesArr[index];

        b(index, mask);
        f--;
        e += 32;

        return oldValue;
    }

    @Override
    public final Object get(Object key) {
        Map delegateMap = a();
        if (delegateMap != null) {
            return delegateMap.get(key);
        }

        int index = e(key);
        if (index == -1) return null;

        Object[] valuesArr = d;
        valuesArr.getClass();
        return valuesArr[index];
    }

    @Override
    public final boolean isEmpty() {
        return size() == 0;
    }

    @Override
    public final Set keySet() {
        d1_2 ks = g;
        if (ks == null) {
            ks = new d1_2(this, 1);
            g = ks;
        }
        return ks;
    }

    @Override
    public final Object put(Object key, Object value) {
        // This is the first put after construction or after a delegate was cleared, so the table
        // is sized from e, the expected size. For e = 12: buckets is 13 and highestOneBit gives 8;
        // 13 exceeds 8, so capacity doubles to 16. e then becomes 4, the bit count of 15, and the
        // three entry arrays get 12 slots.
        if (c()) {
            m9_2.B0("Arrays already allocated", c());
            int expectedSize = e;
            int buckets = Math.max(expectedSize + 1, 2);
            int capacity = Integer.highestOneBit(buckets);
            if (buckets > (int) (double) capacity) {
                capacity += capacity;
                // Doubling 2^30 overflows to a negative int, so the capacity is capped at 2^30
                // instead.
                if (capacity <= 0) capacity = 1073741824;
            }
            capacity = Math.max(4, capacity);
            a = m9_2.c0(capacity);
            e = ((32 - Integer.numberOfLeadingZeros(capacity - 1)) & 31) | (e & ~31);
            b = new int[expectedSize];
            c = new Object[expectedSize];
            d = new Object[expectedSize];
        }

        Map delegateMap = a();
        if (delegateMap != null) {
            return delegateMap.put(key, value);
        }

        int[] entriesArr = b;
        entriesArr.getClass();
        Object[] keysArr = c;
        keysArr.getClass();
        Object[] valuesArr = d;
        valuesArr.getClass();

        // The new entry goes at index f, and its 1-based pointer is nextIndex.
        int nextIndex = f + 1;
        int keyHash = m9_2.w(key);
        int mask = d();
        int slot = keyHash & mask;
        Object tableObj = a;
        tableObj.getClass();

        int ptr = m9_2.M(slot, tableObj);
        int index = f;

        if (ptr == 0) {
            // The table grows once the entry count would exceed the mask: fourfold while the mask
            // is under 32, twofold after that. For example, mask 15 becomes 63 when the 16th entry
            // arrives, then 127. In that case f links the new entry itself.
            if (nextIndex > mask) {
                mask = f(mask, (mask + 1) * (mask < 32 ? 4 : 2), keyHash, index);
            } else {
                m9_2.k0(slot, nextIndex, tableObj);
            }
        } else {
            int targetHash = keyHash & ~mask;
            int bucketLength = 0;
            while (true) {
                int currentIdx = ptr - 1;
                int entryValue = entriesArr[currentIdx];
                int entryMaskedHash = entryValue & ~mask;

                // For an existing key, the value is replaced in place and the old one returned,
                // with no change to the count or to e.
                if (entryMaskedHash == targetHash && m9_2.t(key, keysArr[currentIdx])) {
                    Object oldValue = valuesArr[currentIdx];
                    valuesArr[currentIdx] = value;
                    return oldValue;
                }

                int nextPtr = entryValue & mask;
                bucketLength++;

                if (nextPtr == 0) {
                    // too many collisions in one bucket: switch to a LinkedHashMap delegate
                    if (bucketLength >= 9) {
                        // Reached when the chain already holds 9 or more entries and the key is
                        // new. Entries are copied in index order into a map sized to the bucket
                        // count with load factor 1.0, and the arrays are dropped. a then holds the
                        // map, so a() routes every later call to it.
                        int currentMask = d();
                        Map rehashedMap = new LinkedHashMap(currentMask + 1, 1.0f);

                        int currentIndex = isEmpty() ? -1 : 0;
                        while (currentIndex >= 0) {
                            Object[] keysArr2 = c;
                            keysArr2.getClass();
                            Object k = keysArr2[currentIndex];

                            Object[] valuesArr2 = d;
                            valuesArr2.getClass();
                            Object v = valuesArr2[currentIndex];

                            rehashedMap.put(k, v);

                            currentIndex++;
                            if (currentIndex >= f) {
                                currentIndex = -1;
                            }
                        }

                        a = rehashedMap;
                        b = null;
                        c = null;
                        d = null;
                        e += 32;
                        return rehashedMap.put(key, value);
                    }

                    // Otherwise the entry is appended: either the resize links it, or the current
                    // tail's next bits are pointed at it.
                    if (nextIndex > mask) {
                        mask = f(mask, (mask + 1) * (mask < 32 ? 4 : 2), keyHash, index);
                    } else {
                        b[currentIdx] = entryMaskedHash | (nextIndex & mask);
                    }
                    break;
                }
                ptr = nextPtr;
            }
        }

        int[] currentEntries = b;
        currentEntries.getClass();
        int currentCapacity = currentEntries.length;

        if (nextIndex > currentCapacity) {
            // The entry arrays grow by about half, kept odd and capped at 1073741823; for example,
            // 12 slots become 19, then 29.
            int newCapacity = Math.min(1073741823, Math.max(1, currentCapacity >>> 1) + currentCapacity | 1);
            if (newCapacity != currentCapacity) {
                int[] currentEntriesCopy = b;
                currentEntriesCopy.getClass();
                b = Arrays.copyOf(currentEntriesCopy, newCapacity);

                Object[] currentKeysCopy = c;
                currentKeysCopy.getClass();
                c = Arrays.copyOf(currentKeysCopy, newCapacity);

                Object[] currentValuesCopy = d;
                currentValuesCopy.getClass();
                d = Arrays.copyOf(currentValuesCopy, newCapacity);
            }
        }

        int[] finalEntries = b;
        finalEntries.getClass();
        // The new entry is always a chain tail, so its next bits are 0; mask here is the value
        // after any resize.
        finalEntries[index] = keyHash & ~mask;

        Object[] finalKeys = c;
        finalKeys.getClass();
        finalKeys[index] = key;

        Object[] finalValues = d;
        finalValues.getClass();
        finalValues[index] = value;

        f = nextIndex;
        e += 32;

        return null;
    }

    @Override
    public final Object remove(Object key) {
        Map delegateMap = a();
        if (delegateMap != null) {
            return delegateMap.remove(key);
        }

        // g runs only in array mode; its j sentinel is turned into null, which Map.remove returns
        // for absent keys.
        Object result = g(key);
        return result == j ? null : result;
    }

    @Override
    public final int size() {
        Map delegateMap = a();
        return delegateMap != null ? delegateMap.size() : f;
    }

    @Override
    public final Collection values() {
        g1_2 vv = i;
        if (vv == null) {
            vv = new g1_2((Object) this, 0);
            i = vv;
        }
        return vv;
    }
}
