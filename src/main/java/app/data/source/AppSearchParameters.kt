/*
 * Carries a nullable search term and a refresh flag as ClientParameters; equality compares both
 * values.
 */
package app.data.source

import com.salesforce.nitro.data.parameters.ClientParameters

data class AppSearchParameters( val searchTerm: CharSequence?, val refresh: Boolean) : ClientParameters
