/*
 * Describes one index as a nullable path, IndexType and column name, built directly or converted
 * from the SDK's IndexSpec. parseIndexSpecs turns a JSON array into these through
 * IndexSpec.fromJSON, and convert maps each SDK type. Equality and hashing use all three fields,
 * so converted and hand-built specs compare equal when their fields match.
 */
package app.selbedex

import com.salesforce.androidsdk.selbedex.store.IndexSpec
import com.salesforce.androidsdk.selbedex.store.SelbeDex
import app.adapter.IndexType
import org.json.JSONArray
import org.json.JSONException

class StoreIndexSpec {
    val path: String?
    val type: IndexType?
    val columnName: String?

    @JvmOverloads
    constructor(path: String? = null, type: IndexType? = null, columnName: String? = null) {
        this.path = path
        this.type = type
        this.columnName = columnName
    }

    constructor(indexSpec: IndexSpec) {
        this.path = indexSpec.path
        // A null SDK type becomes IndexType.string here, so converted specs never have a null
        // type, unlike the main constructor's default.
        this.type = convert(indexSpec.type)
        this.columnName = indexSpec.columnName
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is StoreIndexSpec) return false

        if (path != other.path) return false
        if (type != other.type) return false
        if (columnName != other.columnName) return false

        return true
    }

    override fun hashCode(): Int {
        // Kotlin's hashCode on a null value returns 0, so all-null specs hash without throwing.
        var result = path.hashCode()
        result = 31 * result + type.hashCode()
        result = 31 * result + columnName.hashCode()
        return result
    }

    override fun toString(): String {
        return "IndexSpec(path=$path, type=$type, columnName=$columnName)"
    }

    companion object {

        @Throws(JSONException::class)
        fun parseIndexSpecs(jsonArray: JSONArray): Array<StoreIndexSpec> {
            // A JSONException from fromJSON propagates; an empty array yields an empty result.
            val sdkIndexes = IndexSpec.fromJSON(jsonArray)
            val list: ArrayList<StoreIndexSpec> = ArrayList()
            sdkIndexes.forEach() {
                list.add(StoreIndexSpec(it))
            }

            return list.toTypedArray()
        }

        /**
         * Every SelbeDex.Type maps to an IndexType, so the when needs no else branch.
         */
        private fun convert(sdkType: SelbeDex.Type?): IndexType {
            // A missing type falls back to string
            if (sdkType == null)
                return IndexType.string

            return when (sdkType) {
                SelbeDex.Type.string -> IndexType.string

                SelbeDex.Type.integer -> IndexType.integer

                SelbeDex.Type.floating -> IndexType.floating

                SelbeDex.Type.full_text -> IndexType.full_text

                SelbeDex.Type.json1 -> IndexType.json1
            }
        }
    }

}
