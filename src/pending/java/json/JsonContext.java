package json;

import com.google.gson.Gson;
import java.lang.reflect.Type;

/**
 * Reads and writes objects as JSON, through a Gson instance.
 */
public final class JsonContext {

    private final Gson gson;

    public JsonContext() {
        this(new Gson());
    }

    JsonContext(final Gson gson) {
        super();
        this.gson = gson;
    }

    public <T> T fromJson(final String json, final Type type) {
        return gson.fromJson(json, type);
    }

    public Object fromJson(final Class<?> type, final String json) {
        return gson.fromJson(json, type);
    }

    public String toJson(final Object value) {
        return gson.toJson(value);
    }

    public String toJson(final Object value, final Type type) {
        return gson.toJson(value, type);
    }
}
