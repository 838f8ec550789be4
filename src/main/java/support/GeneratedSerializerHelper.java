package support;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.EnumSerializer;

/**
 * Builds the serializers that the serialization plugin would generate for Java-declared classes.
 */
public final class GeneratedSerializerHelper {

    private GeneratedSerializerHelper() {
    }

    /**
     * A serializer that writes an enum constant by its name under serialName.
     */
    public static <T extends Enum<T>> KSerializer<T> createEnumSerializer(String serialName, T[] values) {
        return new EnumSerializer<>(serialName, values);
    }
}
