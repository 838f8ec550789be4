package analytics.events;

import analytics2.InstrumentationLogger2;
import app.analytics4.JsonPayloadSource;
import java.util.Locale;
import org.json.JSONObject;

public class OpenExternalEvent extends JsonPayloadSource {

   /**
    * Set when the event is posted on the bus as a link leaves the app (UrlOpenCallable's custom
    * tab); the analytics extractor form leaves it false.
    */
   public final boolean external;

   public OpenExternalEvent() {
      this(false);
   }

   public OpenExternalEvent(boolean external) {
      this.external = external;
   }

   @Override
   public final JSONObject createJson(String context, String id, String fileType) {
      return InstrumentationLogger2.logComponentEvent(
              "openInExternal",
              AnalyticsLogger.contentVersionAttributes(context),
              fileType.toLowerCase(Locale.US),
              InstrumentationLogger2.keyValue(id, "recordId"));
   }
}
