/*
 * Static helpers that compute the serialized size of repeated and nested message fields and that
 * merge or filter field values. Every size method returns 0 for an empty list and sums per-element
 * costs from ta_2. Methods given a field number add a cost derived from that number for each
 * element. Int and long lists of type Qa_2 or cb_2 are read straight from their backing arrays.
 * Class loading resolves com.google.protobuf.GeneratedMessage and two UnknownFieldSetSchema
 * instances by reflection, leaving null where they are unavailable.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.RandomAccess;

/** Size computation and merge helpers for repeated fields. */
public abstract class tb_2 {
    public static final Class a;
    /**
     * Schemas built by d(false) and d(true). Either is null when UnknownFieldSetSchema cannot be
     * loaded or its boolean constructor fails.
     */
    public static final Cb_2 b;
    public static final Cb_2 c;
    public static final Eb_2 d;

    static {
        // Any Throwable from the lookup is swallowed, leaving a null.
        Class generatedMessage = null;
        try {
            generatedMessage = Class.forName("com.google.protobuf.GeneratedMessage");
        } catch (Throwable ignored) {}
        a = generatedMessage;
        b = d(false);
        c = d(true);
        d = new Eb_2();
    }

    /** Removes values rejected by the filter, recording them in the unknown fields. */
    public static Object a(int number, List list, zzbfz filter, Object unknownFields, Cb_2 schema) {
        // With no filter every value is kept, and unknownFields is returned unchanged.
        if (filter == null) {
            return unknownFields;
        }
        // Random-access lists are compacted in place and the tail is cut once. For example, [1, 7,
        // 2] with 7 rejected records 7, copies 2 into slot 1 and clears the last slot, leaving [1,
        // 2].
        if (list instanceof RandomAccess) {
            int size = list.size();
            int kept = 0;
            for (int index = 0; index < size; index++) {
                Integer boxed = (Integer) list.get(index);
                int intValue = boxed;
                if (filter.zza(intValue)) {
                    if (index != kept) {
                        list.set(kept, boxed);
                    }
                    kept++;
                } else {
                    // The container is created by schema.f() only at the first rejection, so the
                    // result stays null when nothing is rejected and null was passed in.
                    if (unknownFields == null) {
                        unknownFields = schema.f();
                    }
                    schema.l(number, intValue, unknownFields);
                }
            }
            if (kept == size) {
                return unknownFields;
            }
            list.subList(kept, size).clear();
            return unknownFields;
        }
        // Other lists drop rejected values through iterator.remove, which throws
        // UnsupportedOperationException if the list does not support removal.
        Iterator iterator = list.iterator();
        while (iterator.hasNext()) {
            int intValue = (Integer) iterator.next();
            if (!filter.zza(intValue)) {
                if (unknownFields == null) {
                    unknownFields = schema.f();
                }
                schema.l(number, intValue, unknownFields);
                iterator.remove();
            }
        }
        return unknownFields;
    }

    /**
     * Copies entries from source's set into target's set, passing each to targetSet.h. Entries at
     * indexes below fields.b.size() go first, then every entry of fields.a(). The target's set is
     * fetched through schema.c only when the source's set is non-empty.
     */
    public static void b(Aa_2 schema, Object target, Object source) {
        Ea_2 sourceSet = schema.b(source);
        if (!sourceSet.a.isEmpty()) {
            Ea_2 targetSet = schema.c(target);
            int index = 0;
            ub_2 fields;
            while (true) {
                fields = sourceSet.a;
                if (index >= fields.b.size()) {
                    break;
                }
                targetSet.h(fields.c(index));
                index++;
            }
            for (Map.Entry entry : (Iterable<Map.Entry>) fields.a()) {
                targetSet.h(entry);
            }
        }
    }

    /**
     * Equality that handles null: the same reference, including two nulls, counts as equal, and
     * otherwise first must be non-null and equals(second) decides.
     */
    public static boolean c(Object first, Object second) {
        if (first != second) {
            return first != null && first.equals(second);
        }
        return true;
    }

    /**
     * Builds UnknownFieldSetSchema through its boolean constructor by reflection, and returns null
     * if the class is missing or construction throws anything.
     */
    public static Cb_2 d(boolean option) {
        Class schemaClass = null;
        try {
            schemaClass = Class.forName("com.google.protobuf.UnknownFieldSetSchema");
        } catch (Throwable ignored) {}
        if (schemaClass != null) {
            try {
                return (Cb_2) schemaClass.getConstructor(boolean.class).newInstance(option);
            } catch (Throwable ignored) {
                return null;
            }
        }
        return null;
    }

    /**
     * Bytes list: ta_2.e(fieldNumber) once per element, plus each la_2 element's length c() folded
     * into the total through p0_2.D.
     */
    public static int e(int fieldNumber, List list) {
        int size = list.size();
        int index = 0;
        if (size == 0) {
            return 0;
        }
        int total = ta_2.e(fieldNumber) * size;
        for (; index < list.size(); index++) {
            int length = ((la_2) list.get(index)).c();
            total = androidx.compose.material3.p0_2.D(length, length, total);
        }
        return total;
    }

    /**
     * Sums ta_2.c over int values. Qa_2 lists are read from their array b after c(index) without
     * unboxing, and other lists through get.
     */
    public static int f(List list) {
        int size = list.size();
        int index = 0;
        if (size == 0) {
            return 0;
        }
        if (list instanceof Qa_2) {
            Qa_2 ints = (Qa_2) list;
            int total = 0;
            for (; index < size; index++) {
                ints.c(index);
                total += ta_2.c(ints.b[index]);
            }
            return total;
        }
        int total = 0;
        for (; index < size; index++) {
            total += ta_2.c((Integer) list.get(index));
        }
        return total;
    }

    /**
     * Each fixed 4-byte element also costs what ta_2.f gives for fieldNumber << 3. For example,
     * three elements of field 2 cost (ta_2.f(16) + 4) * 3.
     */
    public static int g(int fieldNumber, List list) {
        int size = list.size();
        if (size == 0) {
            return 0;
        }
        return (ta_2.f(fieldNumber << 3) + 4) * size;
    }

    /**
     * Payload only: 4 bytes per element.
     */
    public static int h(List list) {
        return list.size() * 4;
    }

    /**
     * The 8-byte form of g, for example (ta_2.f(16) + 8) * 3 for three elements of field 2.
     */
    public static int i(int fieldNumber, List list) {
        int size = list.size();
        if (size == 0) {
            return 0;
        }
        return (ta_2.f(fieldNumber << 3) + 8) * size;
    }

    /**
     * Payload only: 8 bytes per element.
     */
    public static int j(List list) {
        return list.size() * 8;
    }

    /**
     * Same sum as f: ta_2.c of each int, using Qa_2's array when available.
     */
    public static int k(List list) {
        int size = list.size();
        int index = 0;
        if (size == 0) {
            return 0;
        }
        if (list instanceof Qa_2) {
            Qa_2 ints = (Qa_2) list;
            int total = 0;
            for (; index < size; index++) {
                ints.c(index);
                total += ta_2.c(ints.b[index]);
            }
            return total;
        }
        int total = 0;
        for (; index < size; index++) {
            total += ta_2.c((Integer) list.get(index));
        }
        return total;
    }

    /**
     * Sums ta_2.g over long values, reading a cb_2's array b directly after c(index).
     */
    public static int l(List list) {
        int size = list.size();
        int index = 0;
        if (size == 0) {
            return 0;
        }
        if (list instanceof cb_2) {
            cb_2 longs = (cb_2) list;
            int total = 0;
            for (; index < size; index++) {
                longs.c(index);
                total += ta_2.g(longs.b[index]);
            }
            return total;
        }
        int total = 0;
        for (; index < size; index++) {
            total += ta_2.g((Long) list.get(index));
        }
        return total;
    }

    /**
     * Size of one nested field: ta_2.f(fieldNumber << 3) with the element length folded in through
     * p0_2.D. For an Xa_2 holder the length is the byte length of its ka_2 form b when present,
     * else a.zzJ(), else 0 when both are null.
     */
    public static int m(int fieldNumber, Object value, zzbhu schema) {
        if (value instanceof Xa_2) {
            Xa_2 holder = (Xa_2) value;
            int tagSize = ta_2.f(fieldNumber << 3);
            int length;
            if (holder.b != null) {
                length = ((ka_2) holder.b).c.length;
            } else if (holder.a != null) {
                length = holder.a.zzJ();
            } else {
                length = 0;
            }
            return androidx.compose.material3.p0_2.D(length, length, tagSize);
        }
        zzbhg liteMessage = (zzbhg) value;
        int tagSize = ta_2.f(fieldNumber << 3);
        T9_2 message = (T9_2) liteMessage;
        int length = message.a();
        // -1 means the size has not been computed and cached yet.
        if (length == -1) {
            // The computed size is stored back with c, so later calls skip schema.zza.
            length = schema.zza(message);
            message.c(length);
        }
        return androidx.compose.material3.p0_2.D(length, length, tagSize);
    }

    /**
     * Repeated nested fields: ta_2.e(fieldNumber) once per element, plus each element's length
     * measured and cached as in m.
     */
    public static int n(int fieldNumber, List list, zzbhu schema) {
        int size = list.size();
        if (size == 0) {
            return 0;
        }
        int total = ta_2.e(fieldNumber) * size;
        for (int index = 0; index < size; index++) {
            Object value = list.get(index);
            if (value instanceof Xa_2) {
                Xa_2 holder = (Xa_2) value;
                int length;
                if (holder.b != null) {
                    length = ((ka_2) holder.b).c.length;
                } else if (holder.a != null) {
                    length = holder.a.zzJ();
                } else {
                    length = 0;
                }
                total = androidx.compose.material3.p0_2.D(length, length, total);
            } else {
                T9_2 message = (T9_2) (zzbhg) value;
                int length = message.a();
                if (length == -1) {
                    length = schema.zza(message);
                    message.c(length);
                }
                total = androidx.compose.material3.p0_2.D(length, length, total);
            }
        }
        return total;
    }

    /**
     * Sums zig-zag sizes, where item >> 31 ^ item + item parses as (item >> 31) ^ (item + item).
     * This maps 0, -1, 1 and -2 to 0, 1, 2 and 3 before ta_2.f measures them. Overflow in item +
     * item does no harm: MIN_VALUE gives -1 ^ 0 = -1, the all-ones pattern.
     */
    public static int o(List list) {
        int size = list.size();
        int index = 0;
        if (size == 0) {
            return 0;
        }
        if (list instanceof Qa_2) {
            Qa_2 ints = (Qa_2) list;
            int total = 0;
            for (; index < size; index++) {
                ints.c(index);
                int item = ints.b[index];
                // Zig-zag encoding of a signed value.
                total += ta_2.f(item >> 31 ^ item + item);
            }
            return total;
        }
        int total = 0;
        for (; index < size; index++) {
            int intValue = (Integer) list.get(index);
            total += ta_2.f(intValue >> 31 ^ intValue + intValue);
        }
        return total;
    }

    /**
     * 64-bit form of o, which shifts by 63 so that, for example, -3 becomes -1 ^ -6 = 5 before
     * ta_2.g measures it.
     */
    public static int p(List list) {
        int size = list.size();
        int index = 0;
        if (size == 0) {
            return 0;
        }
        if (list instanceof cb_2) {
            cb_2 longs = (cb_2) list;
            int total = 0;
            for (; index < size; index++) {
                longs.c(index);
                long item = longs.b[index];
                // Zig-zag encoding of a signed value.
                total += ta_2.g(item >> 63 ^ item + item);
            }
            return total;
        }
        int total = 0;
        for (; index < size; index++) {
            long longValue = (Long) list.get(index);
            total += ta_2.g(longValue >> 63 ^ longValue + longValue);
        }
        return total;
    }

    /**
     * String list: a field-number cost per element, plus either an la_2 length through p0_2.D or
     * ta_2.d for a String. zzbgp lists are read with zzf(index), which may yield either form. Any
     * element that is not la_2 is cast to String.
     */
    public static int q(int fieldNumber, List list) {
        int size = list.size();
        int index = 0;
        if (size == 0) {
            return 0;
        }
        int total = ta_2.e(fieldNumber) * size;
        if (list instanceof zzbgp) {
            zzbgp strings = (zzbgp) list;
            for (; index < size; index++) {
                Object value = strings.zzf(index);
                if (value instanceof la_2) {
                    int length = ((la_2) value).c();
                    total = androidx.compose.material3.p0_2.D(length, length, total);
                } else {
                    total = ta_2.d((String) value) + total;
                }
            }
            return total;
        }
        for (; index < size; index++) {
            Object value = list.get(index);
            if (value instanceof la_2) {
                int length = ((la_2) value).c();
                total = androidx.compose.material3.p0_2.D(length, length, total);
            } else {
                total = ta_2.d((String) value) + total;
            }
        }
        return total;
    }

    /**
     * Like f, but measures each int with ta_2.f instead of ta_2.c.
     */
    public static int r(List list) {
        int size = list.size();
        int index = 0;
        if (size == 0) {
            return 0;
        }
        if (list instanceof Qa_2) {
            Qa_2 ints = (Qa_2) list;
            int total = 0;
            for (; index < size; index++) {
                ints.c(index);
                total += ta_2.f(ints.b[index]);
            }
            return total;
        }
        int total = 0;
        for (; index < size; index++) {
            total += ta_2.f((Integer) list.get(index));
        }
        return total;
    }

    /**
     * Same sum as l: ta_2.g of each long, using cb_2's array when available.
     */
    public static int s(List list) {
        int size = list.size();
        int index = 0;
        if (size == 0) {
            return 0;
        }
        if (list instanceof cb_2) {
            cb_2 longs = (cb_2) list;
            int total = 0;
            for (; index < size; index++) {
                longs.c(index);
                total += ta_2.g(longs.b[index]);
            }
            return total;
        }
        int total = 0;
        for (; index < size; index++) {
            total += ta_2.g((Long) list.get(index));
        }
        return total;
    }
}
