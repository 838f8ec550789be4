package app.resources3

/** The dimension resources, under the name the compose components read them by. */
typealias DimensionResources = com.salesforce.mobilecustomization.R.dimen
