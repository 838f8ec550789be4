/*
 * Pairs a record, which may be null, with the click mode used to display it.
 */
package com.salesforce.mobilecustomization.framework.components.viewmodel

import app.instrumentation2.RecordRepresentation
import com.salesforce.mobilecustomization.components.base.ClickMode

data class RecordDisplayResult(val recordRepresentation: RecordRepresentation?, val recordDisplayType: ClickMode)
