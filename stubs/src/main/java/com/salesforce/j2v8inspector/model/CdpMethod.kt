/*
 * Stands in for the inspector library's names of Chrome DevTools protocol methods: the one the
 * code reacts to.
 */
package com.salesforce.j2v8inspector.model

object CdpMethod {
    object Console {
        const val clearMessages = "Console.clearMessages"
    }
}
