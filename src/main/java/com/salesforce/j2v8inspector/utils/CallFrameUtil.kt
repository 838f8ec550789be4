/*
 * Rewrites debugger call frames, async stack traces and breakpoint id arrays in place. Each
 * location's scriptId is translated through v8ScriptMap. If a ScriptSourceProvider returns a
 * location for that script and line, its JSON replaces the original object. Async frames first
 * have their flat position keys gathered into a nested location object, so they go through the
 * same fixCallFrame path.
 */
package com.salesforce.j2v8inspector.utils

import com.salesforce.j2v8inspector.ScriptSourceProvider
import com.salesforce.j2v8inspector.model.Location
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

object CallFrameUtil {

    private fun fixCallFrame(
        callFrame: JSONObject,
        v8ScriptMap: MutableMap<String, String>,
        scriptSourceProvider: ScriptSourceProvider?
    ) {
        // A frame with no location object is left unchanged, including its functionLocation.
        callFrame.optJSONObject("location")?.let { location->
            callFrame.put(
                "location",
                getSourceLocation(location, v8ScriptMap, scriptSourceProvider)
            )
            // url is read after the replacement, so it gets the translated or provider-supplied
            // scriptId.
            callFrame.put("url", callFrame.getJSONObject("location")
                .getString("scriptId"))
            callFrame.optJSONObject("functionLocation")?.let { functionLocation ->
                callFrame.put(
                    "functionLocation",
                    getSourceLocation(functionLocation, v8ScriptMap, scriptSourceProvider)
                )
            }
        }
    }

    @Throws(JSONException::class)
    private fun getSourceLocation(
        location: JSONObject,
        v8ScriptMap: MutableMap<String, String>,
        scriptSourceProvider: ScriptSourceProvider?
    ): JSONObject {
        // optString gives an empty string rather than null for a missing key, so this block always
        // runs and an absent id is looked up as "".
        location.optString("scriptId")?.let {
            var chromeScriptId = it

            if (v8ScriptMap.containsKey(chromeScriptId)) {
                chromeScriptId = v8ScriptMap.getValue(chromeScriptId)
            }

            // getInt throws if lineNumber is missing. A non-null provider result is returned as a
            // new object, and the original is left as it was.
            scriptSourceProvider?.getSourceLocation(
                chromeScriptId, location.getInt("lineNumber")
            )?.toJson()?.let {
                return it
            }

            // Otherwise the original is changed in place; with map entry "12" to "app.js",
            // scriptId "12" becomes "app.js".
            return location.put("scriptId", chromeScriptId)
        }

        return location
    }

    fun fixAsyncStackTraceCallFrames(
        asynStackTrace: JSONObject?,
        v8ScriptMap: MutableMap<String, String>,
        scriptSourceProvider: ScriptSourceProvider?
    ) {
        asynStackTrace?.let {
            // A non-null trace without a callFrames array makes getJSONArray throw.
            val callFrames = it.getJSONArray("callFrames")
            for (index in 0 until callFrames.length()) {
                val callFrame = callFrames.getJSONObject(index)
                callFrame.put("location", com.salesforce.j2v8inspector.model.debugger.Location(callFrame))
                // the flat position keys are replaced by the "location" object
                callFrame.remove("scriptId")
                callFrame.remove("lineNumber")
                callFrame.remove("columnNumber")
                fixCallFrame(callFrame, v8ScriptMap, scriptSourceProvider)
            }
        }
    }

    fun fixBreakPoint(
        breakPoints: JSONArray?,
        v8ToChromeBreakPointIdMap: MutableMap<String, String>
    ) {
        // Only the first entry is translated, and ids with no mapping are kept. An empty array
        // yields "", which is then looked up.
        breakPoints?.optString(0)?.let {
            if (v8ToChromeBreakPointIdMap.containsKey(it)) {
                breakPoints.put(0, v8ToChromeBreakPointIdMap[it])
            }
        }
    }

    fun fixCallFrames(
        callFrames: JSONArray?,
        v8ScriptMap: MutableMap<String, String>,
        scriptSourceProvider: ScriptSourceProvider?
    ) {
        callFrames?.let {
            // Entries that are not JSON objects are skipped.
            for (index in 0 until callFrames.length()) {
                callFrames.optJSONObject(index)?.let { callFrame ->
                    fixCallFrame(callFrame, v8ScriptMap, scriptSourceProvider)
                }
            }
        }
    }
}
