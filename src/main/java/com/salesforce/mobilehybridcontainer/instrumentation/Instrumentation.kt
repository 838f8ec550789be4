/*
 * Makes an InstrumentationReporting for an event, given an optional context that may be null.
 */
package com.salesforce.mobilehybridcontainer.instrumentation

import com.salesforce.lmr.observability.interfaces.InstrumentationContext
import navigation.route.InstrumentationEvent2

interface Instrumentation {


	fun reporter(
		event: InstrumentationEvent2,
		instrumentationContext: InstrumentationContext?
	): InstrumentationReporting
}
