/*
 * Adapts a Db_2 record of tagged values to the operations Cb_2 declares: computing and caching its
 * encoded size, attaching it to a Pa_2 message through the zzc field, merging two records, adding
 * entries and writing entries out. The entry-adding methods build each tag by shifting the field
 * number left three bits and placing a small code in the low three bits. p shifts the tag back
 * with >>> 3 before writing. c is the only method here that swaps a message's shared Db_2.f for
 * another record before returning it.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

import androidx.compose.material3.p0_2;
import java.util.Arrays;

public final class Eb_2 extends Cb_2 {
    @Override
    public final int a(Object message) {
        return ((Db_2) message).a();
    }

    @Override
    public final int b(Object message) {
        Db_2 unknownFieldSetLite = (Db_2) message;
        // -1 marks a size that has not been computed yet
        int size = unknownFieldSetLite.d;
        // Each entry adds value.c() and ta_2.f(value.c()) to parts computed from ta_2.f(8),
        // ta_2.f(16), ta_2.f(24) and p0_2.D on the field number. The total is stored in d, so a
        // later call skips the loop while d stays unchanged.
        if (size == -1) {
            int writeDelimitedTo = 0;
            // Only the first a slots of the parallel arrays b and c hold entries, so the loop
            // stops there rather than at the array length.
            for (int index = 0; index < unknownFieldSetLite.a; index++) {
                int tag = unknownFieldSetLite.b[index];
                la_2 value = (la_2) unknownFieldSetLite.c[index];
                int varintSize = ta_2.f(8);
                int size2 = value.c();
                int computeTagSize = p0_2.D(tag >>> 3, ta_2.f(16), varintSize + varintSize);
                int trailerSize = ta_2.f(24);
                writeDelimitedTo += ta_2.f(size2) + size2 + trailerSize + computeTagSize;
            }
            unknownFieldSetLite.d = writeDelimitedTo;
            return writeDelimitedTo;
        }
        return size;
    }

    @Override
    public final Db_2 c(Object message) {
        // A message still pointing at the shared Db_2.f gets the record from Db_2.b() stored into
        // zzc, so the caller does not receive the shared instance itself.
        Pa_2 generatedMessageLite2 = (Pa_2) message;
        Db_2 unknownFields = generatedMessageLite2.zzc;
        if (unknownFields == Db_2.f) {
            unknownFields = Db_2.b();
            generatedMessageLite2.zzc = unknownFields;
        }
        return unknownFields;
    }

    @Override
    public final Db_2 d(Object message) {
        return ((Pa_2) message).zzc;
    }

    @Override
    public final Object e(Object obj, Object obj2) {
        Db_2 unknownFieldSetLite = Db_2.f;
        Db_2 unknownFieldSetLite2 = (Db_2) obj2;
        // An empty second record returns the first object itself, not a copy.
        if (unknownFieldSetLite2.equals(unknownFieldSetLite)) {
            return obj;
        }
        Db_2 unknownFieldSetLite3 = (Db_2) obj;
        // Entries are concatenated with the first record's entries first. For example, 2 entries
        // plus 3 gives 5, with the second record's entries at indexes 2 to 4.
        int i = unknownFieldSetLite3.a + unknownFieldSetLite2.a;
        int[] tags = Arrays.copyOf(unknownFieldSetLite3.b, i);
        System.arraycopy(unknownFieldSetLite2.b, 0, tags, unknownFieldSetLite3.a, unknownFieldSetLite2.a);
        Object[] objects = Arrays.copyOf(unknownFieldSetLite3.c, i);
        System.arraycopy(unknownFieldSetLite2.c, 0, objects, unknownFieldSetLite3.a, unknownFieldSetLite2.a);
        return new Db_2(i, tags, objects, true);
    }

    @Override
    public final Db_2 f() {
        return Db_2.b();
    }

    /**
     * Clears the e flag on the record passed in and returns that same object, while m clears it on
     * a message's zzc record.
     */
    @Override
    public final Object g(Object message) {
        ((Db_2) message).e = false;
        return message;
    }

    /**
     * For example, field 4 gives tag (4 << 3) | 5 = 37, stored with the value boxed as an Integer.
     */
    @Override
    public final void h(int number, int value, Object message) {
        Db_2 unknownFieldSetLite = (Db_2) message;
        unknownFieldSetLite.c((number << 3) | 5, Integer.valueOf(value));
    }

    /**
     * Low bits 1, with the value boxed as a Long.
     */
    @Override
    public final void i(int number, long value, Object message) {
        Db_2 unknownFieldSetLite = (Db_2) message;
        unknownFieldSetLite.c((number << 3) | 1, Long.valueOf(value));
    }

    /**
     * Low bits 3, with the value stored as given.
     */
    @Override
    public final void j(int number, Object message, Object value) {
        Db_2 unknownFieldSetLite = (Db_2) message;
        unknownFieldSetLite.c((number << 3) | 3, value);
    }

    /**
     * Low bits 2, with an la_2 value.
     */
    @Override
    public final void k(Object message, int number, la_2 value) {
        Db_2 unknownFieldSetLite = (Db_2) message;
        unknownFieldSetLite.c((number << 3) | 2, value);
    }

    /**
     * Low bits 0, so the tag is just number << 3.
     */
    @Override
    public final void l(int number, long value, Object message) {
        Db_2 unknownFieldSetLite = (Db_2) message;
        unknownFieldSetLite.c(number << 3, Long.valueOf(value));
    }

    @Override
    public final void m(Object message) {
        Pa_2 generatedMessageLite2 = (Pa_2) message;
        generatedMessageLite2.zzc.e = false;
    }

    /**
     * n and o both replace zzc with the given record.
     */
    @Override
    public final void n(Object message, Object unknownFields) {
        Pa_2 generatedMessageLite2 = (Pa_2) message;
        generatedMessageLite2.zzc = (Db_2) unknownFields;
    }

    @Override
    public final void o(Object message, Object unknownFields) {
        Pa_2 generatedMessageLite2 = (Pa_2) message;
        generatedMessageLite2.zzc = (Db_2) unknownFields;
    }

    /**
     * Entries are written in stored order, passing only the field number taken from the tag.
     */
    @Override
    public final void p(Object message, zzbjd writer) {
        Db_2 unknownFieldSetLite = (Db_2) message;
        for (int index = 0; index < unknownFieldSetLite.a; index++) {
            int tag = unknownFieldSetLite.b[index];
            Object value = unknownFieldSetLite.c[index];
            writer.zzx(tag >>> 3, value);
        }
    }

    /**
     * Writing is delegated to the record's own d method.
     */
    @Override
    public final void q(Object message, zzbjd writer) {
        Db_2 unknownFieldSetLite = (Db_2) message;
        unknownFieldSetLite.d(writer);
    }
}
