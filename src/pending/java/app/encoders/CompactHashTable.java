/*
 * Keeps a hash table whose buckets hold 1-based indexes into an entries array, with 0 meaning an
 * empty bucket or the end of a chain. Each entry int packs its next link in the bits under mask
 * and its hash bits above mask. tableGet and tableSet hide whether the buckets are byte, short or
 * int.
 */
package app.encoders;

import app.text.StringUtils;

public abstract class CompactHashTable {
    public static Object createTable(int buckets) {
        // Accepts powers of two from 2 to 2^30 and picks the narrowest array: 256 gives byte[],
        // 512 short[], 131072 int[].
        if (buckets >= 2 && buckets <= 1073741824 && Integer.highestOneBit(buckets) == buckets) {
            if (buckets <= 256) {
                return new byte[buckets];
            }
            return buckets <= 65536 ? new short[buckets] : new int[buckets];
        }
        throw new IllegalArgumentException(StringUtils.appendInt(buckets, "must be power of 2 between 2^1 and 2^30: "));
    }

    public static int removeEntry(Object key, Object value, int mask, Object table, int[] entries, Object[] keys, Object[] values) {
        Object[] valuesArray = values;
        int smearedHash = Hashing.smearHash(key);
        int tableIndex = mask & smearedHash;
        int next = tableGet(tableIndex, table);
        if (next == 0) {
            return -1;
        }
        // With mask 7 and hash 0x2B, the bucket is 3 and the prefix is 0x28; entries whose stored
        // prefix differs are skipped without calling equals.
        int hashPrefixMask = ~mask;
        int hashPrefix = smearedHash & hashPrefixMask;
        int lastEntryIndex = -1;
        int entry = next;
        while (true) {
            int entryIndex = entry - 1;
            int entryValue = entries[entryIndex];
            // A match needs an equal prefix and key, plus an equal value only when a values array
            // is passed.
            if ((entryValue & hashPrefixMask) != hashPrefix || !ObjectEquality.areEqual(key, keys[entryIndex]) || (valuesArray != null && !ObjectEquality.areEqual(value, values[entryIndex]))) {
                entry = entryValue & mask;
                if (entry == 0) {
                    return -1;
                }
                lastEntryIndex = entryIndex;
                valuesArray = values;
            } else {
                int newNext = entryValue & mask;
                // Unlinking rewrites the bucket when the match heads the chain, otherwise the
                // predecessor's link while keeping its prefix bits.
                if (lastEntryIndex == -1) {
                    tableSet(tableIndex, newNext, table);
                } else {
                    entries[lastEntryIndex] = (newNext & mask) | (hashPrefixMask & entries[lastEntryIndex]);
                }
                return entryIndex;
            }
        }
    }

    public static void tableSet(int index, int entry, Object table) {
        if (table instanceof byte[]) {
            ((byte[]) table)[index] = (byte) entry;
        } else if (table instanceof short[]) {
            ((short[]) table)[index] = (short) entry;
        } else {
            ((int[]) table)[index] = entry;
        }
    }

    public static int tableGet(int index, Object table) {
        if (table instanceof byte[]) {
            // Masking reads narrow slots as unsigned, so 200, stored as byte -56, comes back as
            // 200.
            return ((byte[]) table)[index] & 255;
        }
        if (table instanceof short[]) {
            return ((short[]) table)[index] & 65535;
        }
        return ((int[]) table)[index];
    }
}
