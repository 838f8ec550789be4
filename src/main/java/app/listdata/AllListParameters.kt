package app.listdata

import com.salesforce.nitro.data.parameters.ClientParameters

/**
 * Parameters object that defines the content of a full object list
 * @param sobjectType The sobject type
 * @param limit optional limit
 * @param offset optional offset
 */
internal data class AllListParameters(val sobjectType: String?, val limit : Int= 15, val offset : Int = 0) : ClientParameters {
    /**
     * Keeps a stable label for logs while excluding nothing; all three fields appear.
     */
    override fun toString(): String =
        "FullObjectListParameters(sobjectType=$sobjectType, limit=$limit, offset=$offset)"
}
