/*
 * A results consumer that ignores every list it is given.
 */
package com.salesforce.security.core.app

object NoOpListConsumer : (List<*>) -> Unit {
    override operator fun invoke(results: List<*>) {
    }
}
