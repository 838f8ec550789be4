package app.bridge;

import android.net.Uri;

import com.salesforce.aura.LightningPackage;

import java.util.logging.Level;
import java.util.logging.Logger;

import org.json.JSONException;
import org.json.JSONObject;

import app.logging.LoggerFactory;

public class NavigationHelper {
    public static final Logger logger = LoggerFactory.getLogger(NavigationHelper.class);
    public static final String logTag = StringTable.get(241);

    /**
     * Returns null when the package or its page reference is null.
     */
    public static String getPageReference(LightningPackage lp) {
        String pagereference = null;
        if (lp != null && lp.getPagereference() != null) {
            pagereference = lp.getPagereference();
        }
        return pagereference;
    }

    /**
     * Null attributes or state become empty objects, so both keys are always present in the
     * payload.
     */
    public static JSONObject buildPayload(String name, JSONObject attributes, JSONObject state) {
        JSONObject payload = null;
        try {
            payload = new JSONObject();
            payload.put(StringTable.get(242), name);
            if (attributes == null) {
                attributes = new JSONObject();
            }
            payload.put(StringTable.get(243), attributes);
            if (state == null) {
                state = new JSONObject();
            }
            payload.put(StringTable.get(244), state);
            return payload;
        } catch (JSONException e) {
            logger.logp(Level.WARNING, logTag, StringTable.get(245), e.toString());
            return null;
        }
    }

    /**
     * The page reference is URI-encoded, while the replace, redirect and reset-history flags are
     * appended unencoded.
     */
    public static String toParamString(LightningPackage lp) {
        if (lp != null) {
            return new StringBuilder(StringTable.get(246)).append(Uri.encode(lp.getPagereference())).append(StringTable.get(247)).append(lp.getReplace()).append(StringTable.get(248)).append(lp.getRedirect()).append(StringTable.get(249)).append(lp.getResethistory()).append(StringTable.get(250)).toString();
        }
        // A null package gives null, not an empty string.
        return null;
    }
}
