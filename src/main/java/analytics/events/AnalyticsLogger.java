/*
 * Turns a file analytics event name into a JSON payload by looking it up in a table of payload
 * builders. The static block builds that table once, when the class loads, and pairs each event
 * name with a JsonPayloadSource subclass. log finds the builder for the name and calls its
 * createJson. The static helpers build the nested componentDef/componentAttributes object that the
 * event builders in this package pass as their attributes.
 */
package analytics.events;

import android.util.Log;

import app.analytics4.JsonPayloadSource;

import com.salesforce.mobile.analytics.InstrumentationInterface;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class AnalyticsLogger implements InstrumentationInterface {

   /**
    * Filled only by the static block. It is a raw map, so log casts each value to
    * JsonPayloadSource when it reads it.
    */
   public static final HashMap loggersByEvent;

   @Override
   public final JSONObject log(String eventName, String context, String id, String fileType) {
      // A null name and a name missing from the table both give null; only a missing name writes a
      // debug log line.
      if (eventName != null) {
         JsonPayloadSource eventType = (JsonPayloadSource) loggersByEvent.get(eventName);
         if (eventType != null) {
            return eventType.createJson(context, id, fileType);
         }
         Log.d("i", "no logger found for event '" + eventName + "'");
      }
      return null;
   }

   public static JSONObject contentVersionAttributes(String scope) {
      return createComponentMap("contentVersion", "scope", scope);
   }

   public static JSONObject createComponentMap(String componentDef, String attrKey, String attrValue){
         JSONObject returnMap = new JSONObject();
         try {
            returnMap.put("componentDef", componentDef);
            JSONObject attributes = new JSONObject();
            // A null value becomes an empty JSONObject, so the key is still present:
            // ("contentVersion", "scope", null) gives
            // {"componentDef":"contentVersion","componentAttributes":{"scope":{}}}.
            attributes.put(attrKey, attrValue == null ? new JSONObject() : attrValue);
            returnMap.put("componentAttributes", attributes);
         } catch (JSONException e) {
            // If a put fails, the partly filled map is returned instead of null.
            Log.w("i", "unable to create mapWithValueAndKeyValue: " + e.getMessage());
         }
         return returnMap;
   }

   static {
      HashMap<String,JsonPayloadSource> localyticsExtractors = new HashMap();
      localyticsExtractors.put("FileAdded", new FileAddedEvent());
      localyticsExtractors.put("FileCopyToClipboard", new CopyLinkEvent());
      localyticsExtractors.put("FileDetail", new FileDetailEvent());
      localyticsExtractors.put("FileDownloadForOffline", new DownloadOfflineEvent());
      localyticsExtractors.put("FileEmail", new EmailEvent());
      localyticsExtractors.put("FileOpenInExternal", new OpenExternalEvent());
      localyticsExtractors.put("FileShareWithUserOrGroup", new ShareEvent());
      // The key "FileSelected" maps to the builder that emits "filePreview", so a table key need
      // not match the name written in the payload.
      localyticsExtractors.put("FileSelected", new FilePreviewEvent());
      loggersByEvent = localyticsExtractors;
   }
}
