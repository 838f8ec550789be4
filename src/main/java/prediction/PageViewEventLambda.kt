/*
 * Turns a page-view analytics event into a page key and hands it to PagePredictor on an IO
 * coroutine. Events lacking a field, or whose context is "native", are passed on as "other".
 */
package prediction

import android.util.Log
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONException
import org.json.JSONObject

class PageViewEventLambda(private val event: JSONObject) {

  fun invoke() {
    Log.v("modelTagged", "handlePageViewEvent: $event")
    if (event.has("context") && event.has("entityType") && event.getString("context") != "native") {
      try {
        // Built as entityType-context; the mobile home page instead repeats its context on both
        // sides to match its pageNames entry.
        var pageReferenceId: String = event.getString("entityType") + '-' + event.getString("context")
        if (event.getString("context") == "native:mobilehome") {
          pageReferenceId = event.getString("context") + '-' + event.getString("context")
        }
        CoroutineScope(Dispatchers.IO).launch {
          PagePredictor.onPageView(pageReferenceId)
        }
      } catch (e: JSONException) {
        // Only logged; the event is dropped and the predictor is not called.
        Log.e("modelTagged", "couldn't encode page")
      }
    } else {
      CoroutineScope(Dispatchers.IO).launch {
        PagePredictor.onPageView("other")
      }
    }
  }

}
