/*
 * Pairs an entity API name with a field API name; both default to null.
 */
package com.salesforce.nitro.data.model

data class SecondaryFieldItem(val entityApiName: String? = null, val fieldApiName: String? = null)
