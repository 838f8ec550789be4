/*
 * Builds the "downloadForOffline" payload: the context becomes the contentVersion scope, the file
 * type is lower-cased with Locale.US, and id is sent as recordId. A null fileType throws.
 */
package analytics.events;

import analytics2.InstrumentationLogger2;
import app.analytics4.JsonPayloadSource;
import java.util.Locale;
import org.json.JSONObject;

public class DownloadOfflineEvent extends JsonPayloadSource {

   @Override
   public final JSONObject createJson(String context, String id, String fileType) {
      return InstrumentationLogger2.logComponentEvent(
              "downloadForOffline",
              AnalyticsLogger.contentVersionAttributes(context),
              fileType.toLowerCase(Locale.US),
              InstrumentationLogger2.keyValue(id, "recordId"));
   }
}
