/*
 * Pairs a nullable label with a read-only list of items of one NavMenuItem subtype.
 */
package com.salesforce.nitro.interfaces

interface NavSection<T : NavMenuItem> {
    var label: String?
    val items: List<T>
}
