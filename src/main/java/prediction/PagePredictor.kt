/*
 * Predicts a user's next page from their last three page views with an on-device TensorFlow Lite
 * model, and logs to analytics how well each earlier prediction matched. onPageView is the entry
 * point: it first scores the previous output against the new page, then updates the three-entry
 * breadcrumb list, then runModel one-hot encodes the breadcrumbs and replaces the stored
 * probabilities, and finally the new input and output are logged. initialize must run before the
 * first onPageView, because runModel uses the stored context.
 */
package prediction

import analytics2.Analytics
import android.annotation.SuppressLint
import android.content.Context
import android.util.Log
import binding.ClearButtonBinding
import io.reactivex.internal.operators.observable.w3_2
import org.tensorflow.lite.support.tensorbuffer.TensorBuffer
import app.model.mlkit.ClassifierFactory
import components.TensorProcessor
import mlresource.ClassifierResource
import mlresource.ResultListener
import org.tensorflow.lite.DataType
import org.json.JSONObject
import org.tensorflow.lite.Interpreter

@SuppressLint("StaticFieldLeak")
object PagePredictor {

    /**
     * Must be set through initialize before onPageView runs; reading a lateinit property before it
     * is set throws.
     */
    lateinit var context: Context
    var initialized: Boolean = false

    /** Keeps the application context that onPageView runs the model with. */
    fun initialize(context: Context) {
        this.context = context
        initialized = true
    }
    /**
     * Most recent page first, always trimmed back to three entries; it starts as three "other"
     * placeholders so the model input is complete from the first view.
     */
    val breadcrumbs: ArrayList<String> = arrayListOf("other", "other", "other")
    /**
     * Last input fed to the model: 93 values (three blocks of 31) after a run, 31 zeros before the
     * first one.
     */
    var inputTensor: IntArray = IntArray(31)
    /**
     * Output of the latest run, one value per slot of pageNames; all zeros until the first run.
     */
    var probabilities: FloatArray = FloatArray(31)

    /**
     * Stores the first dash-separated piece under "context" and the last under "entityType", so
     * "Search - -native:searchview" gives "Search" and "native:searchview"; "other" yields an
     * empty object.
     */
    fun parsePage(page: String): JSONObject {

        val parsedPage = JSONObject()
        if (page != "other") {
            val parts = page.split("-").map{ it.trim() }
            parsedPage.put("context", parts[0])
            parsedPage.put("entityType", parts[parts.size - 1])
        }
        return parsedPage
    }

    fun runModel(context: Context) {
        val listener = ResultListener<List<Float>>()
        val handler = w3_2(listener)
        val factory = ClassifierFactory(context, handler)
        // Shape 1x93 holds the three 31-wide one-hot blocks side by side.
        val inputBuffer = TensorBuffer.createFixedSize(intArrayOf(1, 93), DataType.FLOAT32)

        // Unknown pages fall back to the last slot (31)
        val breadcrumbOptions = breadcrumbs.map { if (pageIndex.containsKey(it)) pageIndex[it]!! else 31 }
        // One-hot encode each breadcrumb into its own block of 31 values
        inputTensor = IntArray(0)
        for (breadcrumb in breadcrumbOptions) {
            val breadcrumbOneHot = IntArray(31)
            // pageIndex values run from 1, so slot 1 sets position 0 and the fallback 31 sets
            // position 30; for ["Case-one:recordHomeFlexipage", "other", "other"] the ones land at
            // 3, 61 and 92.
            breadcrumbOneHot[breadcrumb - 1] = 1
            inputTensor += breadcrumbOneHot
        }
        // The int one-hot values are loaded into the FLOAT32 buffer as 0.0 and 1.0.
        inputBuffer.loadArray(inputTensor, inputBuffer.shape)

        val processedOutput = TensorProcessor(3, 0.toByte())
        val binding = factory.binding as ClearButtonBinding<Float>
        val interpreter = binding.interpreter as Interpreter
        // The output buffer takes its size from the model's own output tensor rather than a fixed
        // length.
        val probabilityBuffer = TensorBuffer.createFixedSize(interpreter.getOutputTensor(0).shape(), DataType.FLOAT32)
        interpreter.runForMultipleInputsOutputs(arrayOf<Any>(inputBuffer.buffer), hashMapOf<Int, Any>(0 to probabilityBuffer.buffer))
        probabilities = probabilityBuffer.floatArray

        // The interpreter and its resource are closed after every run, so each page view builds a
        // new classifier through the factory.
        interpreter.close()
        (binding.resource as ClassifierResource<Float>?)?.close()
        Log.v("modelTagged", "probabilities: " + probabilities.joinToString(" "))
    }

    /**
     * With handled true it scores the stored prediction against page; with false it logs the raw
     * input and output tensors; both kinds go to the same analytics scope under different targets.
     */
    fun logPrediction(page: String, handled: Boolean) {

        val context = JSONObject()
        val data = JSONObject()
        val attributes = JSONObject()

        context.put("devNameOrId", "mobileIntelligence")

        if (handled) {

            data.put("currentPage", page)

            // probabilities still hold the output from before this page view, so this scores what
            // was predicted for the page now being shown; before any run, all zeros make argmax
            // pick index 0.
            val predictionIndex = argmax(probabilities)
            val prediction = pageNames[predictionIndex]
            data.put("predictionPage", prediction)

            // Pages outside the known list are compared as "other", which matches the last entry
            // of pageNames.
            val currentOptions = if (page in pageIndex) page else "other"
            val result = if (currentOptions == prediction) "hit" else "miss"
            data.put("predictionResult", result)

            Log.v("modelTagged", "current: $page, predicted: $prediction, result: $result")

            attributes.put("target", "ai-mivevel-accuracy")

        } else {

            data.put("outputTensor", probabilities.joinToString(","))
            data.put("inputTensor", inputTensor.joinToString(","))

            attributes.put("target", "ai-mivevel-breadcrumb")
        }

        attributes.put("scope", "ai-mivevel")
        attributes.put("context", context)

        val parsedPage = parsePage(page)

        Analytics.instance().log("system", attributes, parsedPage, data, "intelligence")
    }

    /**
     * Model output order: entry i-1 is the page that pageIndex maps to i, and the final "other" is
     * output slot 31.
     */
    val pageNames: Array<String> = arrayOf(
            "native:mobilehome-native:mobilehome",
            "FeedItem-forceChatter:feedElementFullView",
            "ADM_Work__c-one:recordHomeFlexipage",
            "Case-one:recordHomeFlexipage",
            "FeedItem.CommentPost-feed:commentPost",
            "User-one:recordHomeFlexipage",
            "MainFeed-one:chatter",
            "Report-dashboards:reportDetailContainer",
            "Tech_Asset__c-one:recordHomeFlexipage",
            "ADM_Work__c-forceSearch:search",
            "ADM_Sprint__c-one:recordHomeFlexipage",
            "ContentDocument-forceContent:filePreview",
            "SM_Problem__c-one:recordHomeFlexipage",
            "Incident_Asset_Connectors__r-force:relatedList",
            "ADM_Scrum_Team__c-one:recordHomeFlexipage",
            "one:auraContainer-one:auraContainer",
            "Search - -native:searchview",
            "ADM_Parent_Work__c-one:recordHomeFlexipage",
            "CollaborationGroup-forceSearch:search",
            "ADM_Work__c-force:filterList",
            "ADM_Team_Dependency__c-one:recordHomeFlexipage",
            "Headcount__c-one:recordHomeFlexipage",
            "ADM_Security_Assessment__c-one:recordHomeFlexipage",
            "SM_Case_Asset_Connector__c-one:recordHomeFlexipage",
            "Report-forceSearch:search",
            "ADM_Epic__c-one:recordHomeFlexipage",
            "SearchPlugin - click-native:searchview",
            "Work__r-force:relatedList",
            "Dashboard-force:dashboardHome",
            "one:flexipage-one:flexipage",
            "other"
    )

    /**
     * Parallel to the model output: the page shown for each of the 31 output slots, with many
     * slots sharing a page.
     */
    val predictedPages: Array<String> = arrayOf(
            "native:mobilehome-native:mobilehome",
            "MainFeed-one:chatter",
            "ADM_Work__c-forceSearch:search",
            "Case-forceSearch:search",
            "MainFeed-one:chatter",
            "User-forceSearch:search",
            "MainFeed-one:chatter",
            "Report-force:dashboardHome",
            "Tech_Asset__c-forceSearch:search",
            "ADM_Work__c-force:dashboardHome",
            "ADM_Sprint__c-forceSearch:search",
            "native:mobilehome-native:mobilehome",
            "SM_Problem__c-forceSearch:search",
            "Incident_Asset_Connectors__r-force:relatedList",
            "ADM_Scrum_Team__c-forceSearch:search",
            "native:mobilehome-native:mobilehome",
            "native:mobilehome-native:mobilehome",
            "ADM_Parent_Work__c-forceSearch:search",
            "CollaborationGroup-forceSearch:search",
            "ADM_Work__c-forceSearch:search",
            "ADM_Team_Dependency__c-forceSearch:search",
            "native:mobilehome-native:mobilehome",
            "ADM_Security_Assessment__c-forceSearch:search",
            "SM_Case_Asset_Connector__c-forceSearch:search",
            "Report-forceSearch:search",
            "ADM_Epic__c-forceSearch:search",
            "native:mobilehome-native:mobilehome",
            "ADM_Work__c-forceSearch:search",
            "Dashboard-force:dashboardHome",
            "native:mobilehome-native:mobilehome",
            "native:mobilehome-native:mobilehome"
    )

    // Index of the highest probability, or -1 for an empty array
    fun argmax(prob: FloatArray): Int {
        return prob.indices.maxByOrNull { prob[it] } ?: -1
    }

    /**
     * Keeps taking the highest remaining probability until three distinct pages are collected;
     * since several slots share a page, this can take more than three picks, and the set keeps the
     * pages in the order they were found.
     */
    fun topPredictions(): Array<String> {

        val topPredictions = mutableSetOf<String>()
        // Works on a copy, so marking the winners as taken leaves the stored probabilities intact.
        val probabilities = probabilities.copyOf()

        while (topPredictions.size < 3) {
            val index = argmax(probabilities)
            topPredictions.add(predictedPages[index])
            probabilities[index] = Float.NEGATIVE_INFINITY
        }

        return topPredictions.toTypedArray()
    }

    /**
     * Filled on the first onPageView with the first 30 names mapped to 1 through 30; "other" is
     * left out and reaches slot 31 through the fallback.
     */
    val pageIndex = LinkedHashMap<String, Int>()

    /**
     * Synchronized, so calls launched from several coroutines run one at a time over the shared
     * breadcrumbs and tensors.
     */
    @Synchronized fun onPageView(page: String) {

        if (pageIndex.isEmpty()) {
            for (i in 1 until 31) {
                pageIndex[pageNames[i - 1]] = i
            }
        }

        if (breadcrumbs.size > 0) {
            // Repeating the newest breadcrumb is ignored, but repeated "other" views still run, so
            // unknown pages keep moving through the history.
            if (breadcrumbs[0] == page && page != "other") {
                Log.v("modelTagged", "handlePageViewEvent: Skipping duplicate page: $page, breadcrumb: $breadcrumbs")
                return
            }
        }

        // Scored before the breadcrumbs and model change, so it judges the prediction made at the
        // previous view.
        logPrediction(page, true)

        breadcrumbs.add(0, page)
        // For example ["A", "other", "other"] plus "B" becomes ["B", "A", "other"].
        if (breadcrumbs.size > 3) { breadcrumbs.removeAt(breadcrumbs.size - 1) }
        Log.v("modelTagged", "Breadcrumbs: $breadcrumbs")

        // This is still the previous input; the new one is built by runModel below.
        Log.v("modelTagged", "Input: " + inputTensor.joinToString(" "))

        runModel(context)
        logPrediction(page, false)
    }

}
