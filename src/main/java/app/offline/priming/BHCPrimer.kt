/*
 * Turns object-record priming params into a JSON list of jobs and passes it to the web bridge by
 * loading a javascript URL that fires an event. The two-argument prime forwards to the
 * three-argument one with a null prior timestamp. If the params are null or the entry list is null
 * or empty, an ERROR result goes to the callback and the method returns. Otherwise each entry that
 * has a type and records becomes one job. Failures are reported only through the callback, and
 * only when a callback is given.
 */
package app.offline.priming

import app.log.AppLogger
import app.priming4.AppException
import app.priming4.PrimingEntry as ObjectRecordGroup
import app.priming4.ObjectRecordPrimingParams
import app.priming4.PrimingParams
import app.priming4.PrimingResult2
import app.priming4.ProgressState
import com.salesforce.aura.dagger.BridgeRegistrar
import com.salesforce.mobile.extension.sdk.api.priming.Primer
import com.salesforce.mobile.extension.sdk.api.priming.PrimingCallback
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * Builds the offline priming JSON from the given [ObjectRecordPrimingParams] and fires it
 * as the `offline:storagePrimeStart` event on the bridge. Errors are reported through the [PrimingCallback].
 */
class BHCPrimer : Primer {
    override fun prime(
        params: PrimingParams?,
        priorTimestamp: String?,
        callback: PrimingCallback?
    ) {
        AppLogger.logDebug("BHCPrimer doing the prime")
        if (params == null ) {
            PrimingResult2(ProgressState.ERROR).also {
                it.result = AppException("No records found in offline briefcase.")
                callback?.onUpdate(it)
            }
            return
        }

        // Only ObjectRecordPrimingParams is accepted here: any other PrimingParams subtype makes
        // this cast throw ClassCastException.
        val objectRecordPrimingParams = params as ObjectRecordPrimingParams

        val entryList: List<ObjectRecordGroup>? =
            objectRecordPrimingParams.primingEntries

        if (entryList.isNullOrEmpty()) {
            PrimingResult2(ProgressState.ERROR).also {
                it.result = AppException("entriesToPrime was empty")
                callback?.onUpdate(it)
            }
            return
        }

        val activityController = BridgeRegistrar.component().cordovaController()

        var result = ""

        // The local extension ignores its receiver and reads the captured entryList. It builds an
        // object with "jobs", "initialTotal", "force" and "usingBriefcase". On a JSONException it
        // logs the error and returns an empty string, which the caller checks for.
        fun PrimingParams.createPrimeJson(): String {
            return try {
                val primeJson = JSONObject()
                val jobsArr = JSONArray()

                var objtCount = 0
                for (entry in entryList) {
                    val objectType = entry.objectType
                    val recordList = entry.records

                    // Entries with a blank type or no records produce no job and are not counted,
                    // so initialTotal equals the number of jobs emitted. For example, three
                    // entries with one of them empty give two jobs and initialTotal 2.
                    if (objectType.isNullOrBlank() || recordList.isNullOrEmpty()) {
                        continue
                    }
                    objtCount++

                    val jobsObj = JSONObject()
                    val objArr = JSONArray()
                    objArr.put(entry.objectType)
                    jobsObj.putOpt("entityName", objArr)
                    var key = ""
                    if (recordList.isNotEmpty()) {
                        val recordData = recordList.map { it.recordId }
                        val firstRec = recordData.first()
                        // The key is the first three characters of the first record id, for
                        // example "ABCDEF" gives "ABC"; an id shorter than three characters is
                        // used whole.
                        key = firstRec.take(3)
                        jobsObj.put("records", JSONArray(recordData))
                    }
                    jobsObj.putOpt("key", key)

                    jobsArr.put(jobsObj)

                }

                primeJson.put("jobs", jobsArr)
                primeJson.put("initialTotal", objtCount)
                primeJson.put("force", true)
                primeJson.put("usingBriefcase", true)

                primeJson.toString()
            } catch (e: JSONException) {
                AppLogger.logErrorWithCause("Serializing the JSON failed:", e)
                ""
            }
        }

        result = objectRecordPrimingParams.createPrimeJson()


        if (result.isEmpty()) {
            PrimingResult2(ProgressState.ERROR).also {
                it.result = AppException("Error while converting the PrimingParams to JSON")
                callback?.onUpdate(it)
            }
        }

        // The JSON text is inserted unquoted, so the event receives it as a JavaScript object
        // literal.
        val startPrimingUrl = java.lang.String.format(
            "javascript:window.native.fireEvent(\"offline:storagePrimeStart\", %s);",
            result
        )

        AppLogger.logDebug("BHCPrimer sent offline:storagePrimeStart Json to Bridge successfully")
        activityController.loadUrl(startPrimingUrl)
    }
    /**
     * Same as the three-argument prime with no prior timestamp.
     */
    override fun prime(params: PrimingParams?, callback: PrimingCallback?) {
        prime(params, null, callback)
    }
}
