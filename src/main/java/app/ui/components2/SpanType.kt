package app.ui.components2

/**
 * What a tappable span of an activity timeline text links to; the span tags carry these names.
 */
enum class SpanType {
    RECORD,
    EMAIL
}
