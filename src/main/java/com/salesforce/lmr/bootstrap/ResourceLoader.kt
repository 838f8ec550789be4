package com.salesforce.lmr.bootstrap

import com.salesforce.lmr.bootstrap.json.ResourceRef
import com.salesforce.lmr.download.ResourceResponse

/**
 * Fetches a resource from desired origin.
 */
internal interface ResourceLoader {
	/**
	 * Returns the resource contents wrapped in a response.
	 */
	suspend fun loadResource(resource: ResourceRef): ResourceResponse
}
