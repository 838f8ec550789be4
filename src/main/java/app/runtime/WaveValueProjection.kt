package app.runtime

import app.ui.layout.SelectionWidget
import com.fasterxml.jackson.databind.JsonNode
import com.salesforce.easdk.impl.ui.data.WaveValue

/**
 * One result record of a selection widget as a selectable value: labelled with the text of the
 * widget's dimension, holding the record itself as the value and the measure field's text as
 * its measure. The projection helper of the dashboard's JS runtime is passed on by the runtime
 * tasks that hold it; the label and measure are the record's own.
 */
fun projectWaveValue(widget: SelectionWidget, record: JsonNode, projectionUtil: JSValue): WaveValue {
    val label = record.path(widget.dimensionName.get() ?: "").asText()
    val measure = widget.measureField.get()?.let { record.path(it).asText() } ?: ""
    return WaveValue(label, record, measure)
}
