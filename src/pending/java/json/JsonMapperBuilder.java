package json;

import com.google.gson.GsonBuilder;
import java.lang.reflect.Type;

/**
 * Builds a {@link JsonContext} with extra type adapters.
 */
public final class JsonMapperBuilder {

    private final GsonBuilder builder = new GsonBuilder();

    public JsonMapperBuilder registerTypeAdapter(final Object typeAdapter, final Type type) {
        builder.registerTypeAdapter(type, typeAdapter);
        return this;
    }

    public JsonContext create() {
        return new JsonContext(builder.create());
    }
}
