package com.salesforce.easdk.impl.data

/**
 * The permissions show what tasks clients can perform on a resource.
 */
data class Permissions(
        val create: Boolean,
        val manage: Boolean,
        val modify: Boolean,
        val view: Boolean
)
