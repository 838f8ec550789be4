/*
 * Pairs a comparison value with relative change text and a sentiment, defaulting to empty and
 * Neutral.
 */
package com.salesforce.tesdk.data.model

data class POPC(val comparisonValue : String, val relativeChange : String = "", val sentiment: Sentiment = Sentiment.Neutral)
