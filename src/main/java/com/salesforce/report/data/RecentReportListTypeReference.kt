package com.salesforce.report.data

import com.fasterxml.jackson.core.type.TypeReference
import com.salesforce.nitro.data.model.ReportListItem

import java.util.ArrayList

/**
 * Type reference used to read the cached list of recent reports.
 */
class RecentReportListTypeReference : TypeReference<ArrayList<ReportListItem>>()
