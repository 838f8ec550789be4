/*
 * Builds a new JsonContext on each call that keeps property names unchanged and ignores unknown
 * properties instead of failing.
 */
package cynotix.callback

import json.JsonContext
import json.JsonMapperBuilder
import json.NamingStrategies

object ServiceClientFactory: Function0<JsonContext> {
	public override fun invoke(): JsonContext {
		val mapperBuilder = JsonMapperBuilder()
	    mapperBuilder.namingStrategy = NamingStrategies.IDENTITY
		mapperBuilder.failOnUnknownProperties = false
	    return mapperBuilder.create()
	}
}
