/*
 * Holds one template replacement: its span type, the label shown, and an optional annotation
 * value.
 */
package app.status

import app.ui.components2.SpanType

data class ReplacementSpan(val spanType: SpanType, val label: String, val value: String?)
