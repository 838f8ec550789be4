package com.salesforce.salesforceremoteapi;

import com.salesforce.connect.Mapper;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * A MapHelper that maps a JSON array object.
 *
 */
public abstract class ArrayMapHelper implements Mapper.MapperHelper {
    /**
     * Returns the array of record objects to map; may be null when the response has none.
     */
    public abstract JSONArray getArray(JSONObject root) throws JSONException;
}
