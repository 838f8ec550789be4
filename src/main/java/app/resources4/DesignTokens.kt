package app.resources4

/** The design-token dimension resources, under the name the plugin components read them by. */
typealias DesignTokens = com.salesforce.mobilecustomization.R.dimen
