/*
 * Same pass-through as RawBytesTransformer: returns the event cast to byte[], failing with
 * ClassCastException on any other non-null type.
 */
package app.encoding2;

import com.google.android.datatransport.Transformer;

public final class RawBytesTransformerAlt implements Transformer {
    public static final RawBytesTransformerAlt INSTANCE = new RawBytesTransformerAlt();

    private RawBytesTransformerAlt() {}

    @Override
    public final Object apply(Object event) {
        return (byte[]) event;
    }
}
