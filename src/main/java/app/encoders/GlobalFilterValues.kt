package app.encoders

import app.runtime.JSValue
import com.salesforce.easdk.impl.bridge.runtime.runtime2.GlobalFilterRuntimeHelper

object GlobalFilterValues {

    fun getFilterValues(globalFilterId: JSValue, needCommaSeparatedValue: Boolean): List<String> {
        val filterValueList =
            GlobalFilterRuntimeHelper.getInstance().getFilterValueList(globalFilterId)


        // filterValueList might be in three different formats
        // 1. List<String>
        // 2. List<List<String>>
        // 3. List<String> where string is a comma separated value

        return when (val filterValue = filterValueList.getOrNull(0)) {
            is List<*> -> {
                // it's case 2 from above list
                val value = filterValue[0] as String
                if (needCommaSeparatedValue) {
                    value.split(",")
                } else {
                    listOf(value)
                }
            }

            else -> {
                // it's either case 1 or case 3 from above list
                filterValueList as List<String>
            }
        }
    }
}
