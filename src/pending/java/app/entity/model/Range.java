/*
 * Holds a text with start and end offsets and an I1_2 of entities; equality and hashing use all
 * four fields, while toString lists start, end and entities but not text.
 */
package app.entity.model;

import com.google.android.gms.internal.mlkit_entity_extraction.I1_2;
import com.google.android.gms.internal.mlkit_entity_extraction.r0_2;
import com.google.android.gms.internal.mlkit_entity_extraction.s0_2;
import com.google.android.gms.internal.mlkit_entity_extraction.t0_2;

import java.util.Arrays;

public final class Range {
    public final String text;

    public final int start;

    public final int end;

    public final I1_2 entities;

    public Range(String text, int start, int end, I1_2 entities) {
        this.text = text;
        this.start = start;
        this.end = end;
        this.entities = entities;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null) {
            Class<?> clCls = obj.getClass();
            Class<?> cls = Range.class;
            // Compares exact classes, so an object of any other class is unequal even if it holds
            // the same fields.
            if (cls != clCls) {
                return false;
            }
            Range range = (Range) obj;
            if (!java.util.Objects.equals(this.text, range.text)) {
                return false;
            }
            // For example, two ranges on "abc" from 0 to 3 still differ when their entities
            // differ, since the check below then returns false.
            if (this.start == range.start && this.end == range.end) {
                if (!java.util.Objects.equals(this.entities, range.entities)) {
                    return false;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Boxes start and end so that all four fields feed Arrays.hashCode, which keeps it
        // consistent with equals because both use the same fields.
        return Arrays.hashCode(new Object[]{this.text, Integer.valueOf(this.start), Integer.valueOf(this.end), this.entities});
    }

    @Override
    public final String toString() {
        t0_2 helper = new t0_2(Range.class.getSimpleName());
        String startText = String.valueOf(this.start);
        s0_2 startHolder = new r0_2(0);
        s0_2 last = (s0_2) helper.d;
        last.c = startHolder;
        helper.d = startHolder;
        startHolder.b = startText;
        startHolder.a = "start";
        String endText = String.valueOf(this.end);
        s0_2 endHolder = new r0_2(0);
        // endHolder joins the chain without becoming the tail; helper.d moves straight to
        // entitiesHolder below, which ends up last.
        startHolder.c = endHolder;
        endHolder.b = endText;
        endHolder.a = "end";
        I1_2 entityList = this.entities;
        // Unlike the two holders above, this one is a plain s0_2 and stores the I1_2 itself rather
        // than a string.
        s0_2 entitiesHolder = new s0_2(0);
        endHolder.c = entitiesHolder;
        helper.d = entitiesHolder;
        entitiesHolder.b = entityList;
        entitiesHolder.a = "entities";

        return helper.toString();
    }

}
