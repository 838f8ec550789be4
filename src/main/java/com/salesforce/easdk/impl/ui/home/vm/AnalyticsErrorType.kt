package com.salesforce.easdk.impl.ui.home.vm

/**
 * The kind of a home list load error: an empty result changes the empty-state message, any other
 * kind is only toasted.
 */
enum class AnalyticsErrorType {
    EmptyResults,
    Other
}
