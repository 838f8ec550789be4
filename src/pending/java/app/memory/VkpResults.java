/*
 * Abstract result of a recognition call, made of a status, a text parcel, line-box parcels and a
 * cold-call flag, with a factory for a result that carries only a status.
 */
package app.memory;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.C9_2;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.f8_2;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.h8_2;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.l8_2;

public abstract class VkpResults {

    /**
     * The text parcel holds an empty string with l8_2.e, the same l8_2.e serves as the line-box
     * value, and fromColdCall is false.
     */
    public static VkpResultsImpl of(VkpStatusImpl status) {
        f8_2 defaultParcels = h8_2.b;
        l8_2 empty = l8_2.e;
        return new VkpResultsImpl(
                status,
                new C9_2("", empty),
                empty,
                false
        );
    }

    public abstract h8_2 getLineBoxParcels();

    public abstract C9_2 getTextParcel();

    public abstract VkpStatus getStatus();

    public abstract boolean isFromColdCall();
}
