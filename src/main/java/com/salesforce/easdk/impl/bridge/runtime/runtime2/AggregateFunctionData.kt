package com.salesforce.easdk.impl.bridge.runtime.runtime2

import androidx.annotation.StringRes

/**
 * Holds an aggregate function's value and the string resource of its display name.
 */
class AggregateFunctionData (
        val value: String,
        @StringRes val nameResId: Int) {


}
