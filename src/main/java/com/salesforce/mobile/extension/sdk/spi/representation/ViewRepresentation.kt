/*
 * A Representation that returns its view as Any, with an optional name.
 */
package com.salesforce.mobile.extension.sdk.spi.representation

interface ViewRepresentation: Representation {

    val name: String?

    fun view() : Any
}
