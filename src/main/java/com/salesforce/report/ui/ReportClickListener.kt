package com.salesforce.report.ui

import app.report3.ReportItemWrapper

/**
 * View click handling interface
 */
interface ReportClickListener {
    /**
     * @param item Wrapper object of the clicked report item
     */
    fun onClick(item: ReportItemWrapper)
}
