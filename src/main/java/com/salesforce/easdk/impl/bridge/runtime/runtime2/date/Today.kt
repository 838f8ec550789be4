/*
 * Singleton for a zero-offset DAY grain value, shown as the localized "today" string.
 */
package com.salesforce.easdk.impl.bridge.runtime.runtime2.date

import com.salesforce.easdk.R
import com.salesforce.easdk.api.EaSdkManager

object Today : RelativeDateGrainValue(JSRuntimeDateTimeGrain.DAY) {
    override fun toString(): String = EaSdkManager.context.getString(R.string.today)
}
