/*
 * Pairs a Mobile Home API response, which may be absent, with its status code.
 */
package app.mobilehome2

import com.salesforce.mobilehome.model.MobileHomeAPIObject

data class NetworkDataWrapper(val data: MobileHomeAPIObject?, val statusCode: Int)
