/*
 * Reads a list of capability strings from the result's JSON data and builds a JSON object holding
 * both that list and a map from each capability to a flag. It then asks the controller to load a
 * URL built around the URL-encoded JSON and the result's command. The call returns null on every
 * path, so its only effect is the loadUrl call. Any failure along the way is logged and swallowed.
 */
package app.bridge;

import android.app.Activity;
import android.net.Uri;

import com.salesforce.aura.CordovaController;
import com.salesforce.aura.events.AuraResult;
import com.salesforce.aura.rules.AuraCallable;
import com.salesforce.core.settings.FeatureManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import org.json.JSONArray;
import org.json.JSONObject;

import app.log.Diagnostics.AppLogger;
import com.google.common.collect.ImmutableMap;

public class AuraUrlLoader extends AuraCallable {

    @Inject
    public FeatureManager featureManager;

    public AuraUrlLoader(CordovaController interfaze, Activity activity,
                        AuraResult result) {
        super(interfaze, activity, result);
    }


    @Override
    public final Object call() {
        // An invalid command or missing data skips everything and returns null.
        if (result.isCommandValid() && result.data != null) {
            String capabilitiesKey = StringTable.a(115);
            try {
                ArrayList<String> capabilities = null;

                if (result.data.has(capabilitiesKey)) {
                    JSONArray capabilitiesAry = result.data.getJSONArray(capabilitiesKey);
                    capabilities = new ArrayList<>();

                    for (int i = 0; i < capabilitiesAry.length(); i++) {
                        capabilities.add(capabilitiesAry.getString(i));
                    }
                }

                String tabId = result.command;
                // A missing capabilities key or an empty array ends the call without loading
                // anything.
                if (capabilities == null || capabilities.isEmpty()){
                    return null;
                }

                // convert capabilities from a list of strings to a hash of string->boolean
                Map<String, Boolean> capability_obj = new HashMap<>();
                for (String capability : capabilities) {
                    // A capability maps to true only when it equals one of two table strings. For
                    // example, three capabilities with one match give one true and two false
                    // entries. Duplicates collapse to one map key but stay in the list.
                    boolean value = StringTable.a(116).equals(capability) || StringTable.a(117).equals(capability);
                    capability_obj.put(capability, value);
                }

                ImmutableMap.Builder builder = new ImmutableMap.Builder();
                builder.put(capabilitiesKey, capabilities);
                builder.put(StringTable.a(118), capability_obj);
                ImmutableMap map = builder.buildOrThrow();
                // Uri.encode percent-escapes the JSON so it can sit inside the URL. The URL is a
                // table prefix, the tab id, a table separator, the JSON and a table suffix.
                String jsonString = Uri.encode(new JSONObject(map).toString());
                String queryUrl = new StringBuilder(StringTable.a(119)).append(tabId)
                    .append(StringTable.a(120)).append(jsonString)
                    .append(StringTable.a(121)).toString();
                controller.loadUrl(queryUrl);
            
            } catch (Throwable e) {
                // Catching Throwable also covers JSONException from reading the array, a
                // duplicate-key failure from buildOrThrow and errors from loadUrl.
                AppLogger.logErrorWithCause(
                    new StringBuilder(StringTable.a(122)).append(e.getMessage()).toString(), e);
                // default behavior: don't do anything
            }
        }
        return null;
    }

}
