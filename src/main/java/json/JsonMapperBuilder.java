/*
 * Collects Gson settings in a GsonBuilder and turns them into a JsonContext. The naming policy and
 * the type adapters go straight into the builder, so create() applies them; the fail-on-unknown
 * flag stays in its field.
 */
package json;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.GsonBuilder;
import java.lang.reflect.Type;

/**
 * Builds a {@link JsonContext} with extra type adapters.
 */
public final class JsonMapperBuilder {

    private final GsonBuilder builder = new GsonBuilder();
    private FieldNamingPolicy namingStrategy = FieldNamingPolicy.IDENTITY;
    private boolean failOnUnknownProperties; // Gson skips unknown fields; kept for callers that set it

    public FieldNamingPolicy getNamingStrategy() { return namingStrategy; }
    public void setNamingStrategy(final FieldNamingPolicy policy) { namingStrategy = policy; builder.setFieldNamingPolicy(policy); }
    public boolean getFailOnUnknownProperties() { return failOnUnknownProperties; }
    public void setFailOnUnknownProperties(final boolean fail) { failOnUnknownProperties = fail; }

    /**
     * Gson takes the type first; returns this so that calls can be chained.
     */
    public JsonMapperBuilder registerTypeAdapter(final Object typeAdapter, final Type type) {
        builder.registerTypeAdapter(type, typeAdapter);
        return this;
    }

    /**
     * Each call builds a new Gson from the settings made so far.
     */
    public JsonContext create() {
        return new JsonContext(builder.create());
    }
}
