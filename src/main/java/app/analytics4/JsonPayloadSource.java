package app.analytics4;

import org.json.JSONObject;

/**
 * Builds a JSON object from three string arguments.
 */
public abstract class JsonPayloadSource
{

    /**
     * Subclasses build the object from the type, data and level strings.
     */
    public abstract JSONObject createJson(String type, String data, String level );
}
