/*
 * Attributes that identify a report: its id, its name and its type text.
 */
package com.salesforce.easdk.impl.network.model

class OAReportAttributes(
        val reportId: String,
        val reportName: String,
        val type: String
)
