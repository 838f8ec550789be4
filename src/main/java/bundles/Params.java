/*
 * Wraps an Android Bundle that is either supplied, newly created and empty, or filled from the
 * top-level entries of a JSON object.
 */
package bundles;

import android.os.Bundle;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class Params {

    public final Bundle bundle;

    public Params() {
        this(new Bundle());
    }

    public Params(Bundle bundle) {
        this.bundle = bundle;
    }

    /**
     * A value that getLong can convert is stored as a long; when getLong throws JSONException, the
     * value is stored instead as the string from getString.
     */
    public Params(JSONObject metadata) throws JSONException {
        this(new Bundle());
        Iterator<String> keys = metadata.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            try {
                long value = metadata.getLong(key);
                bundle.putLong(key, value);
            } catch (JSONException failedLong) {
                String value = metadata.getString(key);
                bundle.putString(key, value);
            }
        }
    }
}
