/*
 * Base type holding an int type code; its final toString names the runtime class and lists only
 * the type.
 */
package app.entity.model;

import com.google.android.gms.internal.mlkit_entity_extraction.r0_2;
import com.google.android.gms.internal.mlkit_entity_extraction.s0_2;
import com.google.android.gms.internal.mlkit_entity_extraction.t0_2;

public class Entity {
    public final int type;


    public  Entity(int type) {
        this.type = type;
    }

    @Override
    public final String toString() {

        t0_2 helper = new t0_2(this.getClass().getSimpleName());

        String typeText = String.valueOf(type);
        s0_2 holder = new r0_2(0);
        s0_2 last = (s0_2) helper.d;
        // Links the new holder after the current tail before moving helper.d to it; if the steps
        // were reversed, last would already be the new holder and the link would be lost.
        last.c = holder;
        helper.d = holder;
        holder.b = typeText;
        holder.a = "type";
        return helper.toString();
    }
}
