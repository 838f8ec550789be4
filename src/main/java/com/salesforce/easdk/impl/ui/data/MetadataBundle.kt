package com.salesforce.easdk.impl.ui.data

import androidx.annotation.VisibleForTesting
import com.salesforce.analytics.foundation.datatype.JSMap
import com.salesforce.easdk.impl.bridge.runtime.runtime2.JSRuntime
import com.salesforce.easdk.impl.data.DataSet
import com.salesforce.easdk.impl.data.Xmd
import app.json.ColumnInfoConverter
import app.json.JsonUtils
import kotlin.jvm.JvmField

class MetadataBundle(
    private val dataSets: List<DataSet>,
    private val xmdMap: Map<String, Xmd>
) {
    /**
     * Built on first lookup; with duplicate ids the later dataset in the list wins.
     */
    private val dataSetIdMap: Map<String, DataSet> by lazy { dataSets.associateBy { it.id } }
    /**
     * Same rule for duplicate names: the last dataset with that name is the one returned.
     */
    private val dataSetNameMap: Map<String, DataSet> by lazy { dataSets.associateBy { it.name } }

    // The only dataset, or null when there is none or more than one
    val mainDataset: DataSet? = dataSets.singleOrNull()

    // XMD of the main dataset, if any
    val datasetXMD: Xmd? by lazy { mainDataset?.id?.let { xmdMap[it] } }

    // xmdMap converted to a JSMap in the root JS context
    val xmdJSMap: JSMap by lazy {
        // Round-trips through a JSON string so the JS side receives plain values rather than
        // Kotlin objects.
        ColumnInfoConverter.convert(JsonUtils.toJsonString(xmdMap), JSRuntime.rootContext)
    }

    @VisibleForTesting
    constructor() : this(emptyList(), emptyMap())

    /**
     * A null xmd gives an empty map, so getXmd for this dataset's id returns null.
     */
    constructor(dataSet: DataSet, xmd: Xmd?) : this(listOf(dataSet), xmd?.let {
        mapOf(dataSet.id to it)
    } ?: emptyMap())

    /**
     * Produces {"asset": {}, "datasets": [...], "xmds": {...}}; the asset entry is always an empty
     * object.
     */
    fun asDataSetBundle(): String = JsonUtils.toJsonString(
        mapOf(
            "asset" to emptyMap<String, Any>(),
            "datasets" to dataSets,
            "xmds" to xmdMap
        )
    )

    fun getDatasetById(id: String?): DataSet? = dataSetIdMap[id]

    /**
     * Falls back to an id lookup, so a caller may pass either a name or an id; names take
     * precedence.
     */
    fun getDatasetByName(name: String?): DataSet? = dataSetNameMap[name] ?: getDatasetById(name)

    fun getXmd(assetId: String?): Xmd? = xmdMap[assetId]

    /**
     * Returns the XMD of the given asset as a Map, or an empty map if there is none.
     */
    fun getXmdAsMap(assetId: String?): Map<String, Any?> = xmdMap[assetId]?.run {
        // Converts through the root JS context, as xmdJSMap does, then returns the plain Map view
        // of the result.
        ColumnInfoConverter.convert(JsonUtils.toJsonString(this), JSRuntime.rootContext).standard as Map<String, Any?>
    } ?: emptyMap()

    companion object {
        @JvmField // use JvmField to expose as a static in Java
        val EMPTY_METADATA_BUNDLE = MetadataBundle(emptyList(), emptyMap())
    }
}
