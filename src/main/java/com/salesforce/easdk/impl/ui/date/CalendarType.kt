/*
 * Names the two calendar kinds, each tied to a string resource that toString resolves through
 * EaSdkManager's context.
 */
package com.salesforce.easdk.impl.ui.date

import androidx.annotation.Keep
import com.salesforce.easdk.R
import com.salesforce.easdk.api.EaSdkManager

/**
 * Defines the type of calendar
 */
@Keep
public enum class CalendarType(val stringId: Int) {

    CALENDAR(R.string.date_grain_calendar_year),
    FISCAL(R.string.date_grain_fiscal_year);

    override fun toString(): String =
            EaSdkManager.context.getString(stringId)
}
