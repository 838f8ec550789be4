/*
 * Transformer that passes a byte array through unchanged; the cast throws ClassCastException for
 * any other non-null event.
 */
package app.encoding2;

import com.google.android.datatransport.Transformer;

public final class RawBytesTransformer implements Transformer {
    public static final RawBytesTransformer INSTANCE = new RawBytesTransformer();

    private RawBytesTransformer() {}

    @Override
    public final Object apply(Object event) {
        return (byte[]) event;
    }
}
