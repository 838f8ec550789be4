/*
 * Pairs a Suggestions value with a DataSource2 kept as its origin.
 */
package app.datasource

import com.salesforce.android.lanmera.data.Suggestions

class SuggestionsWithOrigin(val suggestions: Suggestions, val origin: DataSource2)
