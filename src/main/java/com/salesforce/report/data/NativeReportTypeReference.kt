package com.salesforce.report.data

import com.fasterxml.jackson.core.type.TypeReference
import com.salesforce.report.models.NativeReport

/**
 * Type reference used by the report converter to read a [NativeReport].
 */
class NativeReportTypeReference : TypeReference<NativeReport>()
