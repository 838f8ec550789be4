package com.salesforce.androidsdk.selbedex.store;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Class that represents the soup name and the set of features for a soup.
 */
@Deprecated
public class SoupSpec {

    public static final String[] c = {"externalStorage"};

    // soup name
    public String a;
    // soup features
    public List<String> b;

    /**
     * Construct a SoupSpec from a soup name
     * @param name
     */
    public SoupSpec(String name) {
        this.a = name;
        this.b = Collections.emptyList();
    }

    /**
     * Construct a SoupSpec from a soup name and a set of features
     * @param name
     * @param features
     */
    public SoupSpec(String name, String...features) {
        this.a = name;
        if (features != null) {
            // The list is backed by the given array, so it has fixed size and later writes to that
            // array show through.
            this.b = Arrays.asList(features);
        } else {
            this.b = Collections.emptyList();
        }
    }

    /**
     * @return json representation of this soup spec
     * @throws JSONException
     */
    public final JSONObject b() throws JSONException {
        JSONObject json = new JSONObject();
        json.put("name", a);
        json.put("features", new JSONArray(b));
        return json;
    }

    /**
     * @param json
     * @return SoupSpec from json representation
     * @throws JSONException
     */
    public static SoupSpec a(JSONObject json) throws JSONException {
        // A missing or non-array "features" value yields a spec with an empty feature list rather
        // than an error.
        JSONArray featuresJsonArray = json.optJSONArray("features");
        if (featuresJsonArray != null) {
            String[] feat = new String[featuresJsonArray.length()];
            for (int i = 0; i < featuresJsonArray.length(); i++) {
                // Each feature must be a JSON string; any other element type throws
                // ClassCastException, not JSONException.
                feat[i] = (String) featuresJsonArray.get(i);
            }
            return new SoupSpec(json.getString("name"), feat);
        } else {
            return new SoupSpec(json.getString("name"));
        }
    }

}
