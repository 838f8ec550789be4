/*
 * A reporting handle with processing and signal calls and a nullable, settable error.
 */
package com.salesforce.mobilehybridcontainer.instrumentation

interface InstrumentationReporting {

	fun processing()
	fun signal()

	var error : Error?
}
