package com.salesforce.nimbus.plugin.contactsservice

import kotlinx.serialization.Serializable

/**
 * Also implements java.io.Serializable, so an instance can be stored in an Android Bundle or
 * Intent extra.
 */
@Serializable
class ContactsServiceOptions(val permissionRationaleText: String? = null) : java.io.Serializable
