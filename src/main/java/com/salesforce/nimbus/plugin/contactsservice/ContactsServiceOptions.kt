package com.salesforce.nimbus.plugin.contactsservice

import kotlinx.serialization.Serializable

/**
 * Also implements java.io.Serializable, so an instance can be stored in an Android Bundle or
 * Intent extra. The group name names the contacts group a sync puts its contacts in.
 */
@Serializable
class ContactsServiceOptions(val permissionRationaleText: String? = null, val groupName: String? = null) : java.io.Serializable
