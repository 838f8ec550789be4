/*
 * Wraps one KSerializer, which is set at construction and never reassigned.
 */
package support;

import kotlinx.serialization.KSerializer;

public final class SerializerHolder {

    public SerializerHolder(KSerializer<?> kSerializer) {
        serializer = kSerializer;
    }

    public final KSerializer<?> serializer;
}
