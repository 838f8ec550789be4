/*
 * Provides one shared Jackson ObjectMapper, configured once in the static initializer. Unknown
 * JSON properties are ignored rather than failing, and enum names match regardless of case. Every
 * property is written whatever its value, and the Kotlin module is registered so Kotlin classes
 * map correctly.
 */
package app.runtime;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.MapperFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.module.kotlin.ExtensionsKt;

public final class JsonMapper extends ObjectMapper {

    public static final JsonMapper instance;

    private JsonMapper() {
        super();
    }

    static {
        instance = new JsonMapper();
        instance.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
        instance.setSerializationInclusion(JsonInclude.Include.ALWAYS);
        instance.enable(MapperFeature.ACCEPT_CASE_INSENSITIVE_ENUMS);
        ExtensionsKt.registerKotlinModule(instance);
    }
}
