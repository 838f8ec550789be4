/*
 * Holds one page, identified by an integer id, with a mutable list of cached items.
 */
package com.salesforce.mobilehome.model

data class MobileHomeAPIPage(
    val items: MutableList<MobileHomeItemCache>,
    val id: Int
)
