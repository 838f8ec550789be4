package app.resources3

/** The colour resources, under the name the compose components read them by. */
typealias ColorResources = com.salesforce.mobilecustomization.R.color
