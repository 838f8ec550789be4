package com.salesforce.report.data

import com.fasterxml.jackson.core.type.TypeReference
import com.salesforce.nitro.data.model.ReportListItem

import java.util.ArrayList

/**
 * Type reference used by the report suggestion converter.
 */
class ReportSuggestionTypeReference : TypeReference<ArrayList<ReportListItem>>()
